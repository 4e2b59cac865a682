/*
 * Handles connectivity changes: on a connected signal, when the user is authorized and a current
 * event id exists, it sends that event's session attendances and keeps the subscription in the
 * view model's composite disposable.
 */
package com.quaderel.app.ui.main

import app.event.domain.EventIdDomainBody

private class ConnectionStateHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(connected: Any?) {
        // The non-null cast throws on null or non-Boolean values.
        handleConnectionState(connected as Boolean)
    }

    private fun handleConnectionState(connected: Boolean) {
        // A false value does nothing; every true value that meets the conditions sends again.
        if (connected) {
            val viewModel = receiver.mainViewModel
            if (viewModel.userAuthorization.isAuthorized()) {
                // Sends the session attendances of the current event, if there is one
                viewModel.currentEvent.getEventId()?.let { eventId ->
                    val disposable = viewModel.sendSessionAttendancesUseCase
                        .execute(EventIdDomainBody(eventId.toInt()))
                        .subscribe(
                            SendSessionAttendancesSuccessHandler,
                            SendSessionAttendancesErrorHandler(viewModel)
                        )
                    viewModel.compositeDisposable.add(disposable)
                }
            }
        }
    }
}
