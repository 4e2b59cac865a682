package coupons

/** Redeems a user coupon. */
data class RedeemCouponDomainBody(@JvmField val eventId: Int, @JvmField val couponUuid: String)
