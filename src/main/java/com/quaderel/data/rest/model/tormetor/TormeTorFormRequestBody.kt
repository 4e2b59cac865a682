/*
 * Request body that defines a form: its title, a default flag, an ordered list of field ids, a
 * configuration string and a sort order.
 */
package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * isDefault is sent under the key default, and title is the only nullable field.
 */
data class TormeTorFormRequestBody(
    @SerializedName("title") val title: String?,
    @SerializedName("default") val isDefault: Boolean,
    @SerializedName("field_ids") val fieldIds: List<String>,
    @SerializedName("form_config") val formConfig: String,
    @SerializedName("order") val order: Int
)
