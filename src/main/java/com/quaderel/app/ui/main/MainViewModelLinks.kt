package com.quaderel.app.ui.main

import androidx.lifecycle.MutableLiveData
import deeplink.DeepLinkUrls
import mainui.NoEventSelectedEvent
import timber.log.Timber

/**
 * Opens the event that an app link names (DashboardFragment hands it over: MainActivity's
 * handleIntentNavigation or the navigation graph's deep link put it there). The link is
 * https://events-host.example/app/<path>, the path "<eventId>[/...]" (the event, a component, an
 * agenda, a user of the event), or a user's own link ".../app/user/<hash>/<uuid>", which stands for
 * that user in the current event. The event is loaded from the backend with its components and made
 * the current one; MainActivity.handleEventSelected then opens the path's screen in it. An event
 * that asks for its access code brings up the access-code popup (NetworkUIModel.Event).
 */
fun MainViewModel.openEventLink(link: String) {
    val path = link.removePrefix(DeepLinkUrls.baseUrlBuilder().build().toString()).trimStart('/')
    val userLink = kotlin.jvm.internal.k_2.k(link)
    val eventId = if (userLink) eventSettings.getCurrentEventId() else kotlin.jvm.internal.e_2.f(path)
    if (eventId == null) {
        if (userLink) viewEvents.postValue(NoEventSelectedEvent)
        return
    }
    eventDisposables.add(
        MainViewModel.prepareOnlineEvent(this, eventId).subscribe({ loaded ->
            @Suppress("UNCHECKED_CAST")
            (eventStateLiveData as MutableLiveData<Any?>).postValue(Pair(loaded, if (userLink) link else path))
            bottomBarVisible.postValue(true)
        }, { error ->
            Timber.e(error as Throwable)
            ioSchedulerProvider.handleError(error)
        })
    )
}
