package eventcoupon

/** Loads one event coupon. */
data class EventCouponByUuidDomainBody(@JvmField val eventId: Int, @JvmField val couponUuid: String)
