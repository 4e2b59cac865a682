package com.quaderel.app.ui.event.tickets.eventcoupons;

import androidx.lifecycle.ViewModel;

import app.repository.EventCouponRepository;
import events.SchedulerProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import observers.BaseCallback;

/** The signed-in user's event coupons: refresh loads them again (EventCouponRepository). */
public final class UserEventCouponsViewModel extends ViewModel {
    public final EventCouponRepository repository;
    public final SchedulerProvider loadingState = new SchedulerProvider();
    public final SchedulerProvider networkState = new SchedulerProvider();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public UserEventCouponsViewModel(EventCouponRepository repository) {
        this.repository = repository;
    }

    public final void refresh() {
        BaseCallback<Object> callback = new BaseCallback<Object>(networkState, loadingState) { };
        ((io.reactivex.Single<Object>) repository.loadUserEventCoupons())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
