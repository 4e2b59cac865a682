package eventcouponsrequest

/** The coupon categories of an exhibitor (the request names the exhibitor componentId). */
fun EventCouponCategoriesRequest(eventId: Int, exhibitorId: Int) = couponrequests.EventCouponCategoriesRequest(eventId, exhibitorId)
