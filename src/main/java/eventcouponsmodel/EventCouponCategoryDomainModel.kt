package eventcouponsmodel

/** A coupon category as the moderator's coupons screen shows it: the stored row. */
typealias EventCouponCategoryDomainModel = app.couponmodel.EventCouponCategoryRecord
