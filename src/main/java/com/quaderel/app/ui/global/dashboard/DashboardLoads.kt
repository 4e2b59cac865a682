package com.quaderel.app.ui.global.dashboard

import android.content.Context
import android.location.Location
import app.event.domain.EventIdDomainBody
import app.event.domain.EventListDomainModel
import app.event.domain.EventWithComponentsDomainModel
import app.viewmodels.ViewModelCallback
import dashboardmodel.EventListLoaded
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import settings.AppSettingsHolder

// The loads of DashboardViewModel that the decompiled class lost, built from the use cases it
// holds and the handlers that stand in this package.

/**
 * The dashboard sections (GET init), mapped by UIMapper.toDashboardUI and paged by
 * ViewModelCallback kind 15: DashboardEventsLoaded, then DashboardLoadingDone.
 */
@Suppress("UNCHECKED_CAST")
fun DashboardViewModel.loadEvents() {
    val callback = ViewModelCallback(this, errorStatus, loadingStatus, 15)
    val sections = initializationUseCase.execute() as Single<Any>
    sections
        .map(Function<Any, EventListLoaded> { DashboardUiMapperReference().invoke(it as List<EventListDomainModel>) })
        .subscribe(callback)
    compositeDisposable.add(callback)
}

/** Refreshes the user's events (GET my_events); observeMyEvents then posts MyEventsLoaded. */
fun DashboardViewModel.loadMyEvents() {
    compositeDisposable.add(
        loadMyEventsUseCase.execute().subscribe(
            Consumer<Any?> { MyEventsLoadSuccess().invoke(it as List<*>) },
            Consumer<Throwable> { MyEventsLoadFailure().invoke(it) }
        )
    )
}

/** Pages the events around [location] into NearbyEventsLoaded. */
fun DashboardViewModel.loadEventsNearYou(context: Context, location: Location) {
    DashboardLocationListener(this, context).invoke(location)
}

/**
 * Follows the current event, if there is one; each new one (by id) goes to dashboardEvents while
 * the user is signed in.
 */
fun DashboardViewModel.observeCurrentEvent() {
    val settings = storageRepository as AppSettingsHolder
    val eventId = settings.currentEventId
    if (!settings.hasCurrentEvent() || eventId == null) {
        return
    }
    val sameEvent = SameEventPredicate()
    compositeDisposable.add(
        observeEventWithComponentsUseCase.execute(EventIdDomainBody(eventId))
            .distinctUntilChanged { a, b ->
                sameEvent(a as EventWithComponentsDomainModel, b as EventWithComponentsDomainModel)
            }
            .subscribe(
                Consumer<Any?> { DashboardEventUpdater(this).invoke(it as EventWithComponentsDomainModel) },
                Consumer<Throwable> { }
            )
    )
}
