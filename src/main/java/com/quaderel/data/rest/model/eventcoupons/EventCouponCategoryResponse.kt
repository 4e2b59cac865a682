/*
 * A coupon category of an event, with a name and an optional picture and description.
 */
package com.quaderel.data.rest.model.eventcoupons

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * redeemedByExhibitorCount is a plain Int, so a missing key reads as 0.
 */
data class EventCouponCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("redeemed_by_exhibitor_count") val redeemedByExhibitorCount: Int
)
