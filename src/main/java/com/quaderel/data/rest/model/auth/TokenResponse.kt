package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Answer of PUT tokens?refresh_token=...: the new access and refresh tokens and the access token's
 * expiration date, which TokenInterceptor stores.
 */
class TokenResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expiration_date") val expirationDate: String?
)
