/*
 * Holds the forms screen state. Setting a component in componentLiveData makes switchMap, through
 * FormsLiveDataMapper, rebuild formsLiveData for that component. loadForms reads the auth token
 * and the current component and asks the availability use case whether the component's data is
 * loaded. On success it hands off to a lambda that gets the component, token and force flag;
 * errors go to LoadFormsIgnoreErrorLambda. Subscriptions are gathered in one CompositeDisposable,
 * which b() clears.
 */
package com.quaderel.app.ui.event.forms;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import settings.AppSettingsHolder;

import androidx.lifecycle.Transformations;

import com.quaderel.domain.component.model.ComponentDomainModel;

import dc.DelegatingConsumer;

import events.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import pn.LoadFormsUseCase;
import pn.ObserveFormsUseCase;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import app.repository.SettingsRepository;

import app.usecase.LoadUserSpecificFieldsUseCase;

import io.reactivex.disposables.CompositeDisposable;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

public final class FormsViewModel extends a1_2 {

    public final Context context;
    public final SettingsRepository storageRepository;
    public final LoadFormsUseCase loadFormsUseCase;
    public final ObserveFormsUseCase observeFormsUseCase;
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadUserSpecificFieldsUseCase loadUserSpecificFieldsUseCase;
    /**
     * Each check subscribed by loadForms is added here, so b() can drop them all at once.
     */
    public final CompositeDisposable disposables;
    public final h0_2 stateLiveData;
    public final SchedulerProvider schedulerProvider;
    public final SchedulerProvider backgroundSchedulerProvider;
    public final j0_2 componentLiveData;
    public final LiveData formsLiveData;

    public FormsViewModel(Context context, SettingsRepository settingsRepository, LoadFormsUseCase loadFormsUseCase, ObserveFormsUseCase observeFormsUseCase, ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase, LoadUserSpecificFieldsUseCase loadUserSpecificFieldsUseCase) {
        this.context = context;
        this.storageRepository = settingsRepository;
        this.loadFormsUseCase = loadFormsUseCase;
        this.observeFormsUseCase = observeFormsUseCase;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this.loadUserSpecificFieldsUseCase = loadUserSpecificFieldsUseCase;
        this.disposables = new CompositeDisposable();
        // Receives every value accepted by the consumer from getLoadingState.
        this.stateLiveData = new h0_2(1);
        this.schedulerProvider = new SchedulerProvider();
        this.backgroundSchedulerProvider = new SchedulerProvider();
        j0_2 componentData = new j0_2();
        this.componentLiveData = componentData;
        // switchMap follows only the newest component's source; when the component changes, the
        // old forms stream is dropped, so forms of an earlier component never reach formsLiveData.
        this.formsLiveData = Transformations.switchMap(componentData, new FormsLiveDataMapper(this));
    }

    /** The network state of a first load (LoadFormsLoadedLambda, LoadFormsErrorLambda): schedulerProvider. */
    public final SchedulerProvider getLoadFormsTrigger() {
        return this.schedulerProvider;
    }

    /** True while a first load runs (LoadFormsLoadedLambda's network observer): backgroundSchedulerProvider. */
    public final SchedulerProvider getRetryTrigger() {
        return this.backgroundSchedulerProvider;
    }

    /** How a forced refresh ended (LoadingFinished, LoadingFailed): into stateLiveData. */
    public final Consumer<Object> getLoadingState() {
        // Each call returns a fresh consumer bound to stateLiveData; each accepted value is passed
        // to its i method.
        return this.stateLiveData::i;
    }

    // Clears pending subscriptions.
    @Override
    public final void b() {
        // clear disposes the tracked subscriptions but leaves the container usable, so later
        // loadForms calls can still add to it.
        this.disposables.clear();
    }

    // Loads the forms of the current component once its data is known to be available.
    public final void loadForms(boolean force) {
        // Without a token nothing runs: no check, no subscription and no callback.
        String token = ((AppSettingsHolder) this.storageRepository).getAuthToken();
        if (token != null) {
            // A null current component also ends the call silently.
            ComponentDomainModel component = (ComponentDomainModel) this.componentLiveData.d();
            if (component != null) {
                CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
                Single result = this.checkIfComponentDataIsLoadedUseCase.checkAccess(body);
                LoadFormsLoadedLambda onSuccess = new LoadFormsLoadedLambda(this, component, token, force);
                // The force flag reaches only the success lambda; this method handles forced and
                // normal loads the same way.
                DelegatingConsumer successConsumer = new DelegatingConsumer(onSuccess, 3);
                LoadFormsIgnoreErrorLambda onError = LoadFormsIgnoreErrorLambda.INSTANCE;
                DelegatingConsumer errorConsumer = new DelegatingConsumer(onError, 4);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
                result.subscribe(observer);
                // Tracking the observer lets b() dispose a check that is still running.
                this.disposables.add(observer);
            }
        }
    }
}
