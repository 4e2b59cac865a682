/*
 * Turns a failure from selecting a session into UI state. Known request error codes and
 * IllegalStateException set ratingMediator, and anything else goes to the shared error handler
 * with reminderEvent.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.domain.exceptions.RestApiException
import kotlin.jvm.internal.Lambda
import events.SchedulerProvider
import sessionstate.SessionLimitReached
import sessionstate.SessionUnavailable

internal class HandleSessionSelectionError(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {

        when (throwable) {
            is RestApiException.RequestException -> {
                // Each error in the response is handled on its own, so several unrecognised codes
                // report the same throwable several times.
                throwable.errors.forEach {
                    // A code saying the user already holds a ticket produces no state change.
                    when (it.code) {
                        "buy_ticket.session_limit_places_exceeded" ->
                            viewModel.ratingMediator.value = SessionLimitReached
                        "buy_ticket.you_have_ticket_for_this_session" -> {
                            // do nothing
                        }
                        else -> SchedulerProvider.handleError(viewModel.reminderEvent, throwable)
                    }
                }
            }
            is IllegalStateException -> viewModel.ratingMediator.value = SessionUnavailable
            else -> SchedulerProvider.handleError(viewModel.reminderEvent, throwable)
        }
    }
}
