package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../lead_scan (fields by position).
 */
data class SaveLeadRequestBody(
    @SerializedName("user_uuid") val userUuid: String?,
    @SerializedName("user_hash") val userHash: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("responses") val responses: Any?
)
