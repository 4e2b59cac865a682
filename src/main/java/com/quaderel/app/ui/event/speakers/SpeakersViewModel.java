/*
 * Backs a speakers list screen for one component held in componentLiveData. Setting that component
 * drives three derived streams: speakers, top banner and bottom banner. Each stream is built by a
 * SpeakersLiveDataMapper in its own mode and switched to a fresh source whenever the component
 * changes. loadSpeakers is a separate, explicit step: it reads the current component, checks
 * availability through the use case and, on success, runs a loader bound to this model and that
 * component. Its subscriptions are added to disposables, on which onCleared calls c().
 */
package com.quaderel.app.ui.event.speakers;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j0_2;

import banner.ObserveBannersFromComponentUseCase;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.speakers.RxFunctionWrapper;

import com.quaderel.domain.component.model.ComponentDomainModel;

import speakers.LoadSpeakersUseCase;
import speakerusecases.ObserveSpeakersUseCase;

import events.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import wr.g_2;

public final class SpeakersViewModel extends ViewModel {

    public final Context context;

    public final LoadSpeakersUseCase loadSpeakersUseCase;

    public final ObserveSpeakersUseCase observeSpeakersUseCase;

    public final ObserveBannersFromComponentUseCase observeBannersFromComponentUseCase;

    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;

    /**
     * This is the single input of the class. All three derived streams and loadSpeakers read the
     * component from here.
     */
    public final j0_2 componentLiveData;

    /**
     * Derived from componentLiveData in the constructor and never reassigned; nothing in this
     * class writes to them directly.
     */
    public final LiveData speakersLiveData;

    public final LiveData topBannerLiveData;

    public final LiveData bottomBannerLiveData;

    public final SchedulerProvider speakersSubject;

    public final SchedulerProvider errorSubject;

    public final us.a_2 disposables;

    public SpeakersViewModel(
        Context _context,
        LoadSpeakersUseCase _loadSpeakersUseCase,
        ObserveSpeakersUseCase _observeSpeakersUseCase,
        ObserveBannersFromComponentUseCase _observeBannersFromComponentUseCase,
        ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase
    ) {
        g_2.i(_context, "_context");
        g_2.i(_loadSpeakersUseCase, "_loadSpeakersUseCase");
        g_2.i(_observeSpeakersUseCase, "_observeSpeakersUseCase");
        g_2.i(_observeBannersFromComponentUseCase, "_observeBannersFromComponentUseCase");
        g_2.i(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        context = _context;
        loadSpeakersUseCase = _loadSpeakersUseCase;
        observeSpeakersUseCase = _observeSpeakersUseCase;
        observeBannersFromComponentUseCase = _observeBannersFromComponentUseCase;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        disposables = new us.a_2(0);
        speakersSubject = new SchedulerProvider();
        errorSubject = new SchedulerProvider();
        componentLiveData = new j0_2();
        // The three streams share one source, so a single component change rebuilds all three. The
        // mode argument 0, 1 or 2 picks which stream each mapper builds.
        speakersLiveData = androidx.lifecycle.Transformations.switchMap(componentLiveData, new SpeakersLiveDataMapper(this, 0));
        topBannerLiveData = androidx.lifecycle.Transformations.switchMap(componentLiveData, new SpeakersLiveDataMapper(this, 1));
        bottomBannerLiveData = androidx.lifecycle.Transformations.switchMap(componentLiveData, new SpeakersLiveDataMapper(this, 2));
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    public final void loadSpeakers() {
        // Reads the current value directly. With no component set yet, the method does nothing,
        // unlike SocialMediaViewModel.loadNews, which fails in that case.
        ComponentDomainModel component = (ComponentDomainModel) componentLiveData.d();
        if (component != null) {
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
            Single single = checkIfComponentDataIsLoadedUseCase.checkAccess(body);
            // The success callback captures the component read above, so a later change to
            // componentLiveData does not alter which component this call loads.
            SpeakersViewModel$loadSpeakers$1 onSuccess = new SpeakersViewModel$loadSpeakers$1(this, component);
            RxFunctionWrapper successWrapper = new RxFunctionWrapper(8, onSuccess);
            // One shared error action instance, held in a, serves every call.
            SpeakersViewModel$loadSpeakers$2 onErrorAction = SpeakersViewModel$loadSpeakers$2.a;
            RxFunctionWrapper errorWrapper = new RxFunctionWrapper(9, onErrorAction);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successWrapper, errorWrapper);
            single.subscribe(observer);
            // Each call adds a new subscription and repeated calls are not merged, so two quick
            // calls run two availability checks.
            disposables.a(observer);
        }
    }
}
