package com.quaderel.app.ui.main

import app.event.domain.EventWithComponentsDomainModel

/**
 * Passes event info from the pusher view model to [MainActivity.updateEventInfo].
 */
private class PusherEventInfoHandler(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // This handler always passes null as the second argument; a null event passes through.
        activity.updateEventInfo(event as EventWithComponentsDomainModel?, null)
    }
}
