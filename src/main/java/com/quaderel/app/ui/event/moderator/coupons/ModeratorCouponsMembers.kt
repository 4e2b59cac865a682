package com.quaderel.app.ui.event.moderator.coupons

import app.coupons.usecase.CouponsFetchUseCase
import com.quaderel.data.storage.eventcoupons.EventCouponStorage
import couponrequests.EventCouponCategoriesRequest

// What ModeratorCouponsFragment reads under names of its own.

internal val CouponsFetchUseCase.repository get() = eventCouponsRepository

/** Loads the exhibitor's coupon categories into the database. */
internal fun EventCouponStorage.getCouponCategories(request: EventCouponCategoriesRequest) = loadEventCouponCategories(request)
