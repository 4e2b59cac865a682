/*
 * Backs the exhibitor moderator screen: a pair of ids placed in idsLiveData drives two derived
 * streams, one for the exhibitor details and one for its coupon categories, both built by
 * ExhibitorFlowFunction through switchMap. updateSoldOutStatus reads the current ids and exhibitor
 * value and sends a sold-out update only when both exist and the requested value differs from the
 * stored one. Each such request's observer is added to disposables, which b() clears.
 */
package app.exhibitor.navigation;

import agenda.BooleanObserver;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import app.coupons.usecase.CouponsFetchUseCase;
import app.coupons.usecase.CouponsListUseCase;
import app.network.ConnectivityLiveData;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.storage.moderator.ModeratorStorage;

import components.GetLocalComponentUseCase;

import io.reactivex.disposables.CompositeDisposable;

import domain.bravano.BravanoTertiaryViewModel;

import hn.ExhibitorDetailsDomainModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import moderation.ChannelSource;

import io.reactivex.Single;

import events.SchedulerProvider;

import soldout.SetExhibitorSoldOutStatusUseCase;

import requests.ExhibitorSoldOutRequest;

import androidx.lifecycle.Transformations;

public final class ExhibitorModeratorViewModel extends a1_2 {
    public final BravanoTertiaryViewModel observeExhibitorUseCase;
    public final SetExhibitorSoldOutStatusUseCase setExhibitorSoldOutStatusUseCase;
    public final CouponsFetchUseCase loadEventCouponCategoriesUseCase;
    public final CouponsListUseCase observeEventCouponCategoriesUseCase;
    public final GetLocalComponentUseCase getLocalComponentUseCase;
    public final CompositeDisposable disposables;
    public final SchedulerProvider schedulerProvider;
    public final h0_2 pendingEvents;
    public final SchedulerProvider secondarySchedulerProvider;
    public final ConnectivityLiveData connectivityLiveData;
    /**
     * Source of Pair values; both derived streams and updateSoldOutStatus read first and second as
     * the two request ints.
     */
    public final j0_2 idsLiveData;
    /**
     * Rebuilt by switchMap whenever idsLiveData changes; updateSoldOutStatus treats its value as
     * the stored sold-out state to compare against.
     */
    public final LiveData exhibitorLiveData;
    public final LiveData couponCategoriesLiveData;

    /**
     * The use cases are kept as fields because ExhibitorFlowFunction and updateSoldOutStatus read
     * them later, not during construction; context is used only to build connectivityLiveData.
     */
    public ExhibitorModeratorViewModel(Context context, BravanoTertiaryViewModel observeExhibitorUseCase, SetExhibitorSoldOutStatusUseCase setExhibitorSoldOutStatusUseCase, CouponsFetchUseCase loadEventCouponCategoriesUseCase, CouponsListUseCase observeEventCouponCategoriesUseCase, GetLocalComponentUseCase getLocalComponentUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(observeExhibitorUseCase, "_observeExhibitorUseCase");
        Intrinsics.checkNotNullParameter(setExhibitorSoldOutStatusUseCase, "_setExhibitorSoldOutStatusUseCase");
        Intrinsics.checkNotNullParameter(loadEventCouponCategoriesUseCase, "_loadEventCouponCategoriesUseCase");
        Intrinsics.checkNotNullParameter(observeEventCouponCategoriesUseCase, "_observeEventCouponCategoriesUseCase");
        Intrinsics.checkNotNullParameter(getLocalComponentUseCase, "_getLocalComponentUseCase");
        this.observeExhibitorUseCase = observeExhibitorUseCase;
        this.setExhibitorSoldOutStatusUseCase = setExhibitorSoldOutStatusUseCase;
        this.loadEventCouponCategoriesUseCase = loadEventCouponCategoriesUseCase;
        this.observeEventCouponCategoriesUseCase = observeEventCouponCategoriesUseCase;
        this.getLocalComponentUseCase = getLocalComponentUseCase;
        this.disposables = new CompositeDisposable();
        this.schedulerProvider = new SchedulerProvider();
        this.pendingEvents = new h0_2(1);
        this.secondarySchedulerProvider = new SchedulerProvider();
        this.connectivityLiveData = new ConnectivityLiveData(context);
        this.idsLiveData = new j0_2();
        // Both functions receive this view model and read its use case fields only when apply
        // runs, which happens once idsLiveData delivers a value.
        this.exhibitorLiveData = Transformations.switchMap(idsLiveData, new ExhibitorFlowFunction(this, 0));
        this.couponCategoriesLiveData = Transformations.switchMap(idsLiveData, new ExhibitorFlowFunction(this, 1));
    }

    @Override
    public final void b() {
        // Disposes every observer added by updateSoldOutStatus; CompositeDisposable.clear leaves
        // the container usable for later adds.
        this.disposables.clear();
    }

    public final void updateSoldOutStatus(ChannelSource soldOutChange) {
        ExhibitorDetailsDomainModel it;
        // Without both the ids and a loaded exhibitor value the method does nothing.
        Pair idsValue = (Pair) idsLiveData.d();
        if (idsValue != null && (it = (ExhibitorDetailsDomainModel) exhibitorLiveData.getValue()) != null) {
            Boolean soldOut = soldOutChange.soldOut;
            // Only send the request when the sold-out state actually changes
            ExhibitorDetailsDomainModel exhibitorModel = (!Intrinsics.areEqual(it.couponsSoldOut, soldOut) ? it : null);
            if (exhibitorModel != null) {
                // Uses the same id order as the two streams and carries the requested soldOut
                // value unchanged, which may be null.
                ExhibitorSoldOutRequest request = new ExhibitorSoldOutRequest(((Number) idsValue.getFirst()).intValue(), ((Number) idsValue.getSecond()).intValue(), soldOut);
                SetExhibitorSoldOutStatusUseCase setExhibitorSoldOutStatusUseCase = this.setExhibitorSoldOutStatusUseCase;
                setExhibitorSoldOutStatusUseCase.getClass();
                Single combineLatestUseCase = setExhibitorSoldOutStatusUseCase.applySchedulers(((ModeratorStorage) setExhibitorSoldOutStatusUseCase.moderatorRepository).setExhibitorSoldOutStatus(request));
                NetworkObserverMode networkObservableMode = NetworkObserverMode.WITHOUT_OFFLINE;
                BooleanObserver booleanObserver = new BooleanObserver(this.schedulerProvider, this.secondarySchedulerProvider, networkObservableMode, 13);
                // Subscribing starts the request; the observer is added to disposables afterwards
                // so b() can dispose it.
                combineLatestUseCase.subscribe(booleanObserver);
                this.disposables.add(booleanObserver);
            }
        }
    }
}
