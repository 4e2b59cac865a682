package com.quaderel.data.storage.eventcoupons

import app.couponmodel.EventCouponCategoryRecord
import app.couponmodel.EventCouponRecord
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.eventcoupons.EventCouponResponse
import couponrequests.EventCouponCategoriesRequest

// Kotlin lambdas of EventCouponStorage under the names javac gave them; LambdaAdapter and
// KindedLambda hand them to Rx.

/** The exhibitor's coupon categories, as stored; the coupon screens read the rows as they are. */
class `EventCouponStorage$observeEventCouponCategories$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<EventCouponCategoryRecord>)
}

class `EventCouponStorage$observeUserEventCoupons$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ArrayList(p1 as List<EventCouponRecord>)
}

/** Stores the categories and links each to the exhibitor (componentId), replacing its old links. */
class `EventCouponStorage$loadEventCouponCategories$1`(
    private val storage: EventCouponStorage,
    private val request: EventCouponCategoriesRequest
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val categories = p1 as List<EventCouponCategoryRecord>
        storage.database.runInTransaction {
            storage.exhibitorJoinDao.deleteJoinsOfExhibitor(request.componentId)
            storage.categoryDao.insertCategories(categories)
            for (category in categories) {
                storage.exhibitorJoinDao.insertJoin(category.id, request.componentId)
            }
        }
        return Unit
    }
}

object `EventCouponStorage$loadEventCouponCategories$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}

/** The answer is all of the user's coupons, so the stored ones are replaced. */
class `EventCouponStorage$loadUserEventCoupons$1`(
    private val storage: EventCouponStorage
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val coupons = (p1 as List<EventCouponResponse>).map {
            EventCouponRecord(
                it.id, it.eventId, it.name, RestModelMapper.toAttachment(it.picture), it.description ?: "",
                it.expiresAt, it.isUsed, it.qrCode
            )
        }
        storage.database.runInTransaction {
            storage.couponDao.deleteAll()
            storage.couponDao.insertCoupons(coupons)
        }
        return Unit
    }
}

object `EventCouponStorage$loadUserEventCoupons$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}
