/*
 * Tokens returned on login; only expirationDate is nullable, and it stays a raw string.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") val token: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("expiration_date") val expirationDate: String?
)
