/*
 * One component of an event, with its label, name, order, flags and icon.
 */
package com.quaderel.data.rest.model.component

import com.google.gson.annotations.SerializedName

/**
 * icon is a required RestComponentIcon. uuid and additionalInfo are the only nullable fields, and
 * additionalInfo stays a raw string.
 */
data class RestComponent(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("label") val label: String,
    @SerializedName("component_name") val componentName: String,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("is_visible_in_app") val isVisibleInApp: Boolean,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("icon") val icon: RestComponentIcon,
    @SerializedName("additional_info") val additionalInfo: String?
)
