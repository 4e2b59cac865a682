/*
 * Holds the dashboard's state: the constructor stores the event, authorization and settings use
 * cases, builds one paging configuration and creates the remaining fields the screen reads.
 * Subscriptions started here, such as the my-events stream from observeMyEvents, are collected in
 * one CompositeDisposable that b() clears, so each stream lives from its start call until that
 * clear. The Context is used only while constructing, by ConnectivityLiveData and AnalyticsLogger,
 * and is not kept as a field.
 */
package com.quaderel.app.ui.global.dashboard;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import analytics.AnalyticsLogger;

import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.initialization.InitializationUseCase;

import app.navigation.register.FunctionConsumerAdapter;

import eventusecase.EventRepository;
import app.component.usecase.EventsUseCase;
import eventusecase.GetEventsUseCase;
import eventusecase.LoadMyEventsUseCase;
import eventusecase.ObserveEventWithComponentsUseCase;

import androidx.paging.PagedList;

import app.network.ConnectivityLiveData;

import app.repository.AuthorizationRepository;
import app.repository.SettingsRepository;

import io.reactivex.Observable;

import events.SchedulerProvider;

import us.a_2;

import wr.g_2;
import io.reactivex.disposables.CompositeDisposable;

public final class DashboardViewModel extends a1_2 {

    public final InitializationUseCase initializationUseCase;
    public final GetEventsUseCase getEventsUseCase;
    public final EventsUseCase observeMyEventsUseCase;
    public final LoadMyEventsUseCase loadMyEventsUseCase;
    public final EventRepository getEventsNearYouUseCase;
    public final ObserveEventWithComponentsUseCase observeEventWithComponentsUseCase;
    public final AuthorizationRepository authorizationRepository;
    public final SettingsRepository storageRepository;
    public final PagedList.Config pagingConfig;
    public final CompositeDisposable compositeDisposable;
    public final ConnectivityLiveData resourceManager;
    public final SchedulerProvider loadingStatus;
    public final SchedulerProvider errorStatus;
    public final AnalyticsLogger analyticsLogger;
    public final h0_2 myEventsLiveData;
    public final h0_2 nearYouLiveData;
    public final h0_2 eventsLiveData;
    public final h0_2 loadingLiveData;
    public final h0_2 errorLiveData;
    public final h0_2 pagingLiveData;
    public final j0_2 dashboardEvents;

    public DashboardViewModel(Context context, InitializationUseCase _initializationUseCase, GetEventsUseCase _getEventsUseCase, EventsUseCase _observeMyEventsUseCase, LoadMyEventsUseCase _loadMyEventsUseCase, EventRepository _getEventsNearYouUseCase, ObserveEventWithComponentsUseCase _observeEventWithComponentsUseCase, AuthorizationRepository _authorizationRepository, SettingsRepository _storageRepository) {
        g_2.i(context, "context");
        g_2.i(_initializationUseCase, "_initializationUseCase");
        g_2.i(_getEventsUseCase, "_getEventsUseCase");
        g_2.i(_observeMyEventsUseCase, "_observeMyEventsUseCase");
        g_2.i(_loadMyEventsUseCase, "_loadMyEventsUseCase");
        g_2.i(_getEventsNearYouUseCase, "_getEventsNearYouUseCase");
        g_2.i(_observeEventWithComponentsUseCase, "_observeEventWithComponentsUseCase");
        g_2.i(_authorizationRepository, "_authorizationRepository");
        g_2.i(_storageRepository, "_storageRepository");
        initializationUseCase = _initializationUseCase;
        getEventsUseCase = _getEventsUseCase;
        observeMyEventsUseCase = _observeMyEventsUseCase;
        loadMyEventsUseCase = _loadMyEventsUseCase;
        getEventsNearYouUseCase = _getEventsNearYouUseCase;
        observeEventWithComponentsUseCase = _observeEventWithComponentsUseCase;
        authorizationRepository = _authorizationRepository;
        storageRepository = _storageRepository;
        // Placeholders are off, so a paged list holds only loaded items and its size equals the
        // loaded count. With prefetch distance equal to page size, the next 15-item page is
        // requested once the user is within 15 items of the end, for example around the 16th item
        // when 30 are loaded.
        PagedList.Config.Builder pagingConfigBuilder = new PagedList.Config.Builder();
        pagingConfigBuilder.setEnablePlaceholders(false);
        pagingConfigBuilder.setPrefetchDistance(15);
        pagingConfigBuilder.setPageSize(15);
        pagingConfig = pagingConfigBuilder.build();
        compositeDisposable = new CompositeDisposable();
        resourceManager = new ConnectivityLiveData(context);
        loadingStatus = new SchedulerProvider();
        errorStatus = new SchedulerProvider();
        analyticsLogger = new AnalyticsLogger(context);
        myEventsLiveData = new h0_2(1);
        nearYouLiveData = new h0_2(1);
        eventsLiveData = new h0_2(1);
        loadingLiveData = new h0_2(1);
        errorLiveData = new h0_2(1);
        pagingLiveData = new h0_2(1);
        dashboardEvents = new j0_2();
    }

    @Override // androidx.lifecycle.a1_2
    public final void b() {
        // clear rather than dispose keeps the composite usable, so a stream started after this is
        // still tracked instead of being disposed as it is added.
        compositeDisposable.clear();
    }

    public final void observeMyEvents() {
        EventsUseCase eventsUseCase = observeMyEventsUseCase;
        // The repository is cast to EventsStorage, so a use case built with any other repository
        // type fails here with ClassCastException before anything is subscribed.
        Observable myEventsObservable = eventsUseCase.applySchedulers(((EventsStorage) eventsUseCase.eventsRepository).observeMyEvents());
        // Each call adds a new subscription feeding MyEventsObserver with this view model; calling
        // twice leaves two live streams until b() runs.
        compositeDisposable.add(myEventsObservable.subscribe(new FunctionConsumerAdapter(7, new MyEventsObserver(this))));
    }
}
