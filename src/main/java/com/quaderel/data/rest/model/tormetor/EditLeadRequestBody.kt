package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH .../lead_scan/{lead_id} (fields by position).
 */
data class EditLeadRequestBody(
    @SerializedName("first_name") val firstName: Any?,
    @SerializedName("last_name") val lastName: Any?,
    @SerializedName("responses") val jsonForm: Any?
)
