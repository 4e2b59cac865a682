package app.couponmodel

import ri.EventLogo

/** One row of event_coupon_categories (primary key id); the picture is embedded with the prefix picture_. */
data class EventCouponCategoryRecord(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val picture: EventLogo?,
    @JvmField val description: String,
    @JvmField val redeemedByExhibitorCount: Int
)
