package com.quaderel.data.rest

import com.quaderel.data.rest.model.eventcoupons.EventCouponResponse

/**
 * The user's coupons are handed on as received; the coupon storage writes them.
 */
class GetUserCouponsMapper : (List<EventCouponResponse>) -> List<EventCouponResponse> {
    override fun invoke(response: List<EventCouponResponse>): List<EventCouponResponse> =
        response
}
