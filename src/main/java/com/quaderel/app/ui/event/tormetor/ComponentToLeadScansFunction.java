/*
 * Serves as the switch-map function that TormeTorViewModel attaches to its component LiveData. For
 * each component value it opens a lead-scan stream from storage, maps each emitted item through a
 * view-model callback and exposes the result as LiveData.
 */
package com.quaderel.app.ui.event.tormetor;

import androidx.arch.core.util.Function;

import livedata.LiveDataConverters;

import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.Observable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.selrelix.TormeTorListConsumerFunction;

import kotlin.jvm.internal.Intrinsics;

import app.leadform.domain.ObserveLeadScansDomainBody;

import leadusecases.ObserveLeadScansUseCase;

public final class ComponentToLeadScansFunction implements Function {
    public final TormeTorViewModel viewModel;

    public ComponentToLeadScansFunction(TormeTorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Turns the selected component into live data of its observed lead scans.
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        ComponentDomainModel it = (ComponentDomainModel) obj;
        TormeTorViewModel tormeTorViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(tormeTorViewModel, "this$0");
        // Scans are queried by both the component's eventId and its own id.
        ObserveLeadScansDomainBody observeLeadScansDomainBody = new ObserveLeadScansDomainBody(it.eventId, it.id);
        ObserveLeadScansUseCase observeLeadScansUseCase = tormeTorViewModel.observeLeadScansUseCase;
        observeLeadScansUseCase.getClass();
        // The repository field is cast to TormeTorStorage, which throws ClassCastException for any
        // other type, and the storage stream is wrapped with applySchedulers.
        Observable observable = observeLeadScansUseCase.applySchedulers(((TormeTorStorage) observeLeadScansUseCase.repository).observeLeadScans(observeLeadScansDomainBody));
        TormeTorViewModel$leadScansLiveData$1$1 func = new TormeTorViewModel$leadScansLiveData$1$1(tormeTorViewModel);
        TormeTorListConsumerFunction tormeTorListConsumerFunction = new TormeTorListConsumerFunction(4, func);
        // LATEST keeps only the newest pending item if the consumer falls behind; when a new
        // component arrives, switchMap stops observing this LiveData.
        return LiveDataConverters.fromObservable(new ObservableMap(observable, tormeTorListConsumerFunction), BackpressureStrategy.LATEST);
    }

}
