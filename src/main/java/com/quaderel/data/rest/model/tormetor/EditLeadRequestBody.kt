package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH .../lead_scan/{lead_id} (fields by position).
 */
data class EditLeadRequestBody(
    @SerializedName("email") val email: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("responses") val responses: Any?
)
