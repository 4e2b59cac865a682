package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * The few event fields shown with a notification or a ticket.
 */
data class EventDisplayDataResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("app_id") val appId: Int,
    @SerializedName("place_address") val placeAddress: String?,
    @SerializedName("title") val title: String,
    @SerializedName("date_start") val startDate: String,
    @SerializedName("date_end") val endDate: String,
    @SerializedName("logo_attachment") val logoAttachment: AttachmentResponse?,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("entrance_with_ticket") val entranceWithTicket: Boolean?
)
