/*
 * Request body pairing a user identity token, held in the property uuid, with a code.
 */
package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

data class GetEventUserRequestBody(
    @SerializedName("user_identity_token") val uuid: String,
    @SerializedName("code") val code: String
)
