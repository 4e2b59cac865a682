/*
 * Exposes the user's stored coupons as LiveData and lets the screen ask the repository to load
 * them again. The repository's stream is mapped to list coupons on an io thread and delivered on
 * the main thread, keeping only the latest value under backpressure. Each refresh reports through
 * the network and loading state providers, and its subscription is collected so onCleared can end
 * it.
 */
package com.quaderel.app.ui.event.tickets.eventcoupons;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.couponmodel.EventCouponRecord;
import coupon.EventCoupon;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import java.util.List;
import livedata.LiveDataConverters;

import app.repository.EventCouponRepository;
import events.SchedulerProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import observers.BaseCallback;

/** The signed-in user's event coupons: the stored ones watched (coupons); refresh loads them again (EventCouponRepository). */
public final class UserEventCouponsViewModel extends ViewModel {
    public final EventCouponRepository repository;
    public final SchedulerProvider loadingState = new SchedulerProvider();
    public final SchedulerProvider networkState = new SchedulerProvider();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final LiveData<List<EventCoupon>> coupons;

    @SuppressWarnings("unchecked")
    public UserEventCouponsViewModel(EventCouponRepository repository) {
        this.repository = repository;
        this.coupons = LiveDataConverters.fromObservable(((Observable<List<EventCouponRecord>>) repository.observeUserEventCoupons())
                .map(UserEventCouponsMapping::toEventCoupons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), BackpressureStrategy.LATEST);
    }

    public final void refresh() {
        BaseCallback<Object> callback = new BaseCallback<Object>(networkState, loadingState) { };
        ((io.reactivex.Single<Object>) repository.loadUserEventCoupons())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Each call adds one more callback to the container.
        disposables.add(callback);
    }

    @Override
    protected void onCleared() {
        // clear() disposes every collected load but leaves the container usable.
        disposables.clear();
    }
}
