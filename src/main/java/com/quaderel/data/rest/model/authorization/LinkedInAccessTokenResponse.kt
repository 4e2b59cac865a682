package com.quaderel.data.rest.model.authorization

import com.google.gson.annotations.SerializedName

/** LinkedIn's answer to an authorization code (LinkedInAccessTokenApi.requestAccessToken). */
data class LinkedInAccessTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_in") val expiresIn: Long
)
