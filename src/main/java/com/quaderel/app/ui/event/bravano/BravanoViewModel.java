/*
 * Holds the state for one bravano view: bravanoLiveData is the input, and bravano is derived from
 * it by switchMap with BravanoComponentMapper, so each new input value stops observing the
 * previous stream and starts the next one. loadBravano asks the availability use case whether the
 * component's data is loaded and passes the answer to a callback bound to this view model and the
 * component. That observer is kept in disposables so onCleared can release it.
 */
package com.quaderel.app.ui.event.bravano;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.component.model.ComponentDomainModel;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

import io.reactivex.disposables.CompositeDisposable;

import events.SchedulerProvider;

import domain.bravano.BravanoQuaternaryViewModel;
import domain.bravano.BravanoSecondaryViewModel;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Transformations;

import io.reactivex.Single;

import wrappers.LambdaWrapper;

/**
 * Loads and observes the bravano of one component; every subscription it starts is held in
 * disposables until the view model is cleared.
 */
public final class BravanoViewModel extends ViewModel {
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final CompositeDisposable disposables;
    public final Context context;
    public final SchedulerProvider errorEvent;
    public final SchedulerProvider messageEvent;
    public final BravanoSecondaryViewModel loadBravanoUseCase;
    /**
     * Produced by Transformations.switchMap, so it observes its source only while it has an active
     * observer of its own.
     */
    public final LiveData bravano;
    public final j0_2 bravanoLiveData;
    public final BravanoQuaternaryViewModel observeBravanoUseCase;


    public BravanoViewModel(Context context, BravanoSecondaryViewModel loadBravanoUseCase, BravanoQuaternaryViewModel observeBravanoUseCase, ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase) {
        // Each check throws before any field is assigned, so a null dependency never leaves a
        // half-built view model.
        Intrinsics.checkNotNullParameter(context, "_context");
        Intrinsics.checkNotNullParameter(loadBravanoUseCase, "_loadBravanoUseCase");
        Intrinsics.checkNotNullParameter(observeBravanoUseCase, "_observeBravanoUseCase");
        Intrinsics.checkNotNullParameter(checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");

        this.context = context;
        this.loadBravanoUseCase = loadBravanoUseCase;
        this.observeBravanoUseCase = observeBravanoUseCase;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this.disposables = new CompositeDisposable();
        this.errorEvent = new SchedulerProvider();
        this.messageEvent = new SchedulerProvider();
        this.bravanoLiveData = new j0_2();
        // Built last, because the mapper reads observeBravanoUseCase from this instance, which
        // must already be set; each value put into bravanoLiveData becomes a new exhibitor
        // stream here.
        this.bravano = Transformations.switchMap(this.bravanoLiveData, new BravanoComponentMapper(this));
    }

    @Override
    public final void onCleared() {
        // Disposes the observers added by loadBravano, so no callback reaches a cleared view
        // model.
        this.disposables.clear();
    }

    public final void loadBravano(ComponentDomainModel component) {
        Intrinsics.checkNotNullParameter(component, "component");

        // A Single, so the observer gets exactly one success or one error.
        Single combineLatestUseCase = (this.checkIfComponentDataIsLoadedUseCase.checkAccess(new CheckIfComponentDataIsLoadedDomainBody(component)));
        final BravanoViewModel$loadBravano$1 onSuccess = new BravanoViewModel$loadBravano$1(this, component);
        LambdaWrapper successWrapper = new LambdaWrapper(2, onSuccess);
        // The error handler is a shared static instance, built without this view model or the
        // component.
        BravanoViewModel$loadBravano$2 onError = BravanoViewModel$loadBravano$2.a;
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successWrapper, new LambdaWrapper(3, onError));
        combineLatestUseCase.subscribe(observer);
        // Kept so that onCleared can dispose it if the result is still pending when the view model
        // goes away.
        disposables.add(observer);

    }
}
