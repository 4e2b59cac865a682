/*
 * Holds the state for viewing the lead scans of one component: LiveData holders, the lead use
 * cases and a CompositeDisposable. leadScansLiveData is derived from componentLiveData by a switch
 * map, so placing a component there is what starts observing its scans, and a new component
 * replaces the previous stream. loadLeadScans reads the current component and runs an access check
 * for it, invoking the load callback with the component and refresh flag only on success. Its
 * subscription goes into disposables, which b() clears.
 */
package com.quaderel.app.ui.event.tormetor;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import leadusecases.DeleteLeadUseCase;
import leadusecases.ExportLeadScansUseCase;
import tormetor.LoadLeadScansUseCase;
import leadusecases.ObserveLeadScansUseCase;

import app.network.ConnectivityLiveData;

import events.SchedulerProvider;

import io.reactivex.Single;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

import app.selrelix.TormeTorListConsumerFunction;
import androidx.lifecycle.MutableLiveData;

public final class TormeTorViewModel extends a1_2 {
    public final Context context;
    /**
     * Subscriptions started by loadLeadScans are collected here so that b() can end them together.
     */
    public final CompositeDisposable disposables;
    public final h0_2 loadingLiveData;
    /**
     * Built from the context passed to the constructor.
     */
    public final ConnectivityLiveData connectivityLiveData;
    public final SchedulerProvider schedulerProvider;
    public final h0_2 exportingLiveData;
    /**
     * Sole source for leadScansLiveData; until it holds a component, no scans are observed and
     * loadLeadScans does nothing.
     */
    public final j0_2 componentLiveData;
    public final LiveData leadScansLiveData;
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final SchedulerProvider exportSchedulerProvider;
    public final LoadLeadScansUseCase loadLeadScansUseCase;
    public final ObserveLeadScansUseCase observeLeadScansUseCase;
    public final ExportLeadScansUseCase exportLeadScansUseCase;
    public final DeleteLeadUseCase deleteLeadUseCase;
    public final MutableLiveData tormeTorEvents = new MutableLiveData();

    public TormeTorViewModel(Context _context, ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase, LoadLeadScansUseCase _loadLeadScansUseCase, ObserveLeadScansUseCase _observeLeadScansUseCase, ExportLeadScansUseCase _exportLeadScansUseCase, DeleteLeadUseCase _deleteLeadUseCase) {
        super();
        // Each dependency is checked before any field is set, so a null one fails construction at
        // once.
        Intrinsics.checkNotNullParameter(_context, "_context");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        Intrinsics.checkNotNullParameter(_loadLeadScansUseCase, "_loadLeadScansUseCase");
        Intrinsics.checkNotNullParameter(_observeLeadScansUseCase, "_observeLeadScansUseCase");
        Intrinsics.checkNotNullParameter(_exportLeadScansUseCase, "_exportLeadScansUseCase");
        Intrinsics.checkNotNullParameter(_deleteLeadUseCase, "_deleteLeadUseCase");
        this.context = _context;
        this.checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        this.loadLeadScansUseCase = _loadLeadScansUseCase;
        this.observeLeadScansUseCase = _observeLeadScansUseCase;
        this.exportLeadScansUseCase = _exportLeadScansUseCase;
        this.deleteLeadUseCase = _deleteLeadUseCase;
        this.disposables = new CompositeDisposable();
        this.schedulerProvider = new SchedulerProvider();
        this.loadingLiveData = new h0_2(1);
        this.exportSchedulerProvider = new SchedulerProvider();
        this.connectivityLiveData = new ConnectivityLiveData(_context);
        this.exportingLiveData = new h0_2(1);
        // componentLiveData must exist before the switchMap below reads it; moving this line after
        // it would pass null.
        this.componentLiveData = new j0_2();
        // Lead scans follow whichever component is currently set.
        this.leadScansLiveData = Transformations.switchMap(this.componentLiveData, new ComponentToLeadScansFunction(this));
    }

    @Override // androidx.lifecycle.a1_2
    public final void b() {
        // clear disposes each held subscription but keeps the container usable, unlike dispose,
        // which would also dispose any later add at once.
        this.disposables.clear();
    }

    public final void loadLeadScans(boolean refresh) {
        // With no component present, the method returns without subscribing.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) this.componentLiveData.d();
        if (componentDomainModel != null) {
            CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody = new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel);
            // The access check comes first; the callback captures the component and refresh flag
            // read now, so a component set later does not change this load.
            Single single = this.checkIfComponentDataIsLoadedUseCase.checkAccess(checkIfComponentDataIsLoadedDomainBody);

            TormeTorListConsumerFunction tormeTorListConsumerFunction = new TormeTorListConsumerFunction(2, new TormeTorViewModel$loadLeadScans$1$1(this, componentDomainModel, refresh));
            TormeTorViewModel$loadLeadScans$1$2 errorHandler = TormeTorViewModel$loadLeadScans$1$2.instance;

            // One observer carries both the success consumer and a shared error handler.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(tormeTorListConsumerFunction, new TormeTorListConsumerFunction(3, errorHandler));
            single.subscribe(observer);
            // Added after subscribe so that b() can still cancel the check while it is running.
            this.disposables.add(observer);
        }
    }
}
