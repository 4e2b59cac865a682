/*
 * One field answer: a field id string and a nullable response text.
 */
package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

data class TormeTorFieldResponse(
    @SerializedName("field_id") val fieldId: String,
    @SerializedName("response") val response: String?
)
