package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../lead_scan (fields by position).
 */
data class SaveLeadRequestBody(
    @SerializedName("first_name") val firstName: Any?,
    @SerializedName("last_name") val lastName: Any?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("responses") val jsonFields: Any?
)
