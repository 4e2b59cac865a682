package app.couponmodel

import ri.EventLogo

/** One row of event_coupons (primary key id); the picture is embedded with the prefix picture_. */
data class EventCouponRecord(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val picture: EventLogo?,
    @JvmField val description: String,
    @JvmField val expiresAt: String,
    @JvmField val isUsed: Boolean,
    @JvmField val qrCode: String
)
