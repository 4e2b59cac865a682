/*
 * A form of a component, with its order, a completion flag and optional title and subtitle.
 */
package com.quaderel.data.rest.model.forms

import com.google.gson.annotations.SerializedName

/**
 * jsonConfig is kept as a nullable string, so its contents are not mapped here.
 */
data class FormResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("json_config") val jsonConfig: String?
)
