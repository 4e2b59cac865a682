/*
 * Builds the stored coupon record from a coupon fetched by UUID.
 */
package com.quaderel.data.rest

import app.couponmodel.EventCouponRecord
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.eventcoupons.EventCouponResponse

class GetEventCouponByUuidMapper : (EventCouponResponse) -> EventCouponRecord {
    /**
     * The picture goes through RestModelMapper.toAttachment and a null description is stored as an
     * empty string; every other field is copied as is.
     */
    override fun invoke(response: EventCouponResponse): EventCouponRecord =
        EventCouponRecord(
            response.id,
            response.eventId,
            response.name,
            RestModelMapper.toAttachment(response.picture),
            response.description ?: "",
            response.expiresAt,
            response.isUsed,
            response.qrCode
        )
}
