/*
 * Backs a resources screen. loadResources asks the component availability use case about the given
 * component and, on success, runs a callback bound to this model and that component.
 * observeResources subscribes to the stored resources of one category. resourcesLiveData,
 * loadingLiveData, resourcesSubject and errorSubject are only created here; nothing in this class
 * writes to them, and the callbacks built with this model are the only place shown that receives
 * it. Every subscription made here is added to disposables, on which onCleared calls c().
 */
package com.quaderel.app.ui.event.resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.component.usecase.ComponentAvailabilityUseCase;

import com.quaderel.domain.component.model.ComponentDomainModel;

import events.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;

import resourcesui.ResourcesCallback;

import io.reactivex.Single;
import io.reactivex.Observable;

import resources.LoadResourcesUseCase;
import resourceusecases.ObserveResourcesUseCase;

import wr.g_2;

public final class ResourcesViewModel extends ViewModel {

    public final LoadResourcesUseCase loadResourcesUseCase;

    public final ObserveResourcesUseCase observeResourcesUseCase;

    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;

    public final j0_2 resourcesLiveData;

    public final j0_2 loadingLiveData;

    public final SchedulerProvider resourcesSubject;

    public final SchedulerProvider errorSubject;

    public final us.a_2 disposables;

    public ResourcesViewModel(
        LoadResourcesUseCase _loadResourcesUseCase,
        ObserveResourcesUseCase _observeResourcesUseCase,
        ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase
    ) {
        g_2.i(_loadResourcesUseCase, "_loadResourcesUseCase");
        g_2.i(_observeResourcesUseCase, "_observeResourcesUseCase");
        g_2.i(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        loadResourcesUseCase = _loadResourcesUseCase;
        observeResourcesUseCase = _observeResourcesUseCase;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        resourcesLiveData = new j0_2();
        loadingLiveData = new j0_2();
        resourcesSubject = new SchedulerProvider();
        errorSubject = new SchedulerProvider();
        // Created once per model; loadResources and observeResources both add their subscriptions
        // to this one holder.
        disposables = new us.a_2(0);
    }

    @Override
    public final void onCleared() {
        // The framework calls onCleared when the owner is gone for good; the call goes to the
        // holder that every subscription of this class was added to.
        disposables.c();
    }

    public final void loadResources(ComponentDomainModel component) {
        g_2.i(component, "component");
        // Each call builds a fresh body around the component. The same component is also captured
        // by the success callback, so the follow-up work uses the component that was checked.
        CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
        Single single = checkIfComponentDataIsLoadedUseCase.checkAccess(body);
        ResourcesViewModel$loadResources$1 onSuccess = new ResourcesViewModel$loadResources$1(this, component);
        ResourcesCallback successConsumer = new ResourcesCallback(2, onSuccess);
        // The error side reuses one shared instance held in a. The success callback is built per
        // call with this model and the component.
        ResourcesViewModel$loadResources$2 onErrorAction = ResourcesViewModel$loadResources$2.a;
        ResourcesCallback errorConsumer = new ResourcesCallback(3, onErrorAction);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.subscribe(observer);
        disposables.a(observer);
    }

    public final void observeResources(int categoryId) {
        ObserveResourcesUseCase observeUseCase = observeResourcesUseCase;
        // The repository is cast to ResourcesStorage, so a repository of another type fails here
        // with ClassCastException. Its stream for categoryId goes through the use case's
        // applySchedulers before subscribing.
        Observable observable = observeUseCase.applySchedulers(((com.quaderel.data.storage.resources.ResourcesStorage) observeUseCase.repository).observeResources(categoryId));
        ResourcesViewModel$observeResources$1 onNext = new ResourcesViewModel$observeResources$1(this);
        ResourcesCallback nextConsumer = new ResourcesCallback(4, onNext);
        io.reactivex.disposables.Disposable observer = observable.subscribe(nextConsumer);
        // Each call adds another subscription, and an earlier categoryId's stream is not replaced.
        // Calling this twice with 1 and then 2 keeps both streams feeding their onNext callbacks.
        disposables.a(observer);
    }
}
