package moderatorcoupons

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.coupons.usecase.CouponsFetchUseCase
import app.coupons.usecase.CouponsListUseCase
import app.network.ConnectivityLiveData
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.storage.eventcoupons.EventCouponStorage
import couponrequests.EventCouponCategoriesRequest
import eventcouponsmodel.EventCouponCategoryDomainModel
import events.SchedulerProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The coupon categories of one exhibitor that the user moderates (ModeratorCouponsFragment): the
 * stored categories of the (eventId, exhibitorId) pair are watched; the screen loads them through
 * couponCategoriesUseCase, its loading and failures shown through loadingState and networkState.
 */
class ModeratorCouponsViewModel(
    context: Context,
    @JvmField val couponCategoriesUseCase: CouponsFetchUseCase,
    @JvmField val observeCouponCategoriesUseCase: CouponsListUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()
    val networkState = SchedulerProvider<NetworkUIModel>()
    val loadingState = SchedulerProvider<Boolean>()
    val connectionStatus = ConnectivityLiveData(context)
    val couponCategoriesParams = MutableLiveData<Pair<Int, Int>>()

    @Suppress("UNCHECKED_CAST")
    val couponCategories: LiveData<List<EventCouponCategoryDomainModel>> = Transformations.switchMap(couponCategoriesParams) { (eventId, exhibitorId) ->
        val storage = observeCouponCategoriesUseCase.eventCouponsRepository as EventCouponStorage
        LiveDataReactiveStreams.fromPublisher(
            (observeCouponCategoriesUseCase.applySchedulers(storage.observeEventCouponCategories(EventCouponCategoriesRequest(eventId, exhibitorId))) as Observable<List<EventCouponCategoryDomainModel>>)
                .toFlowable(BackpressureStrategy.LATEST)
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
