/*
 * Turns each stored coupon record into a list coupon, in the same order, with the picture mapped
 * by DataModelMapper; an empty list gives an empty list.
 */
package com.quaderel.app.ui.event.tickets.eventcoupons

import app.couponmodel.EventCouponRecord
import com.quaderel.data.mapper.DataModelMapper
import coupon.EventCoupon

/** The stored coupons as the list shows them. */
object UserEventCouponsMapping {
    @JvmStatic
    fun toEventCoupons(records: List<EventCouponRecord>): List<EventCoupon> =
        records.map { EventCoupon(it.id, DataModelMapper.toAttachmentDomainModel(it.picture), it.name, it.description, it.isUsed, it.qrCode) }
}
