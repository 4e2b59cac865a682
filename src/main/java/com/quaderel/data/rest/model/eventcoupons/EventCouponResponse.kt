/*
 * A single event coupon with its expiry, used flag and QR code content.
 */
package com.quaderel.data.rest.model.eventcoupons

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * expiresAt and qrCode are required raw strings, and picture and description are the only nullable
 * fields.
 */
data class EventCouponResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("description") val description: String?,
    @SerializedName("expires_at") val expiresAt: String,
    @SerializedName("used") val isUsed: Boolean,
    @SerializedName("qr_code") val qrCode: String
)
