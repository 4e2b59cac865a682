/*
 * Turns an event's coupon category answers into category records, one per category and in the same
 * order; as a function type, an instance can be passed wherever such a mapping function is
 * expected.
 */
package com.quaderel.data.rest

import app.couponmodel.EventCouponCategoryRecord
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.eventcoupons.EventCouponCategoryResponse

class GetEventCouponCategoriesMapper : (List<EventCouponCategoryResponse>) -> List<EventCouponCategoryRecord> {
    override fun invoke(response: List<EventCouponCategoryResponse>): List<EventCouponCategoryRecord> =
        response.map {
            // A missing description becomes an empty string, and the picture goes through
            // RestModelMapper.toAttachment.
            EventCouponCategoryRecord(
                it.id,
                it.eventId,
                it.name,
                RestModelMapper.toAttachment(it.picture),
                it.description ?: "",
                it.redeemedByExhibitorCount
            )
        }
}
