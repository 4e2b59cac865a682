/*
 * A form of an event component with its order, title, configuration string, default flag and
 * timestamps.
 */
package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * title is non-null here, while TormeTorFormRequestBody allows a null title. The flag keeps the
 * name default, unlike the request's isDefault.
 */
data class TormeTorFormResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val componentId: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("title") val title: String,
    @SerializedName("form_config") val formConfig: String,
    @SerializedName("default") val `default`: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
