package couponrequests

/** Loads the coupon categories of an exhibitor (componentId is the exhibitor id). */
data class EventCouponCategoriesRequest(@JvmField val eventId: Int, @JvmField val componentId: Int)
