/*
 * Exposes members of ExhibitorModeratorViewModel, CouponsFetchUseCase and EventCouponStorage under
 * the names the coupons screen uses. The untyped LiveData and scheduler providers are cast to
 * their element types. Every getter reads the underlying member again on each access and holds no
 * state of its own.
 */
package com.quaderel.app.ui.event.moderator.coupons

import androidx.lifecycle.LiveData
import app.coupons.usecase.CouponsFetchUseCase
import app.exhibitor.navigation.ExhibitorModeratorViewModel
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.storage.eventcoupons.EventCouponStorage
import couponrequests.EventCouponCategoriesRequest
import eventcouponsmodel.EventCouponCategoryDomainModel
import events.SchedulerProvider

// What ModeratorCouponsFragment reads of ExhibitorModeratorViewModel under names of its own.

@Suppress("UNCHECKED_CAST")
internal val ExhibitorModeratorViewModel.networkState get() = schedulerProvider as SchedulerProvider<NetworkUIModel>
internal val ExhibitorModeratorViewModel.loadingState get() = secondarySchedulerProvider
internal val ExhibitorModeratorViewModel.connectionStatus get() = connectivityLiveData
@Suppress("UNCHECKED_CAST")
internal val ExhibitorModeratorViewModel.couponCategoriesParams get() = idsLiveData as androidx.lifecycle.MutableLiveData<Pair<Int, Int>>
@Suppress("UNCHECKED_CAST")
internal val ExhibitorModeratorViewModel.couponCategories get() = couponCategoriesLiveData as LiveData<List<EventCouponCategoryDomainModel>>
internal val ExhibitorModeratorViewModel.couponCategoriesUseCase get() = loadEventCouponCategoriesUseCase

internal val CouponsFetchUseCase.repository get() = eventCouponsRepository

/** Loads the exhibitor's coupon categories into the database. */
internal fun EventCouponStorage.getCouponCategories(request: EventCouponCategoriesRequest) = loadEventCouponCategories(request)
