/*
 * A banner of an event, with an optional image, title, URL, action and target component.
 */
package com.quaderel.data.rest.model.banner

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * order and priority are ints that read 0 when absent, while targetComponentId, every text field
 * and the image are nullable.
 */
data class BannerResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("target_component_id") val targetComponentId: Int?,
    @SerializedName("order") val order: Int,
    @SerializedName("priority") val priority: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("image") val image: AttachmentResponse?,
    @SerializedName("url") val url: String?
)
