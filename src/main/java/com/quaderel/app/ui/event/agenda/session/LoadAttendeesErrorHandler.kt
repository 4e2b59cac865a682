/*
 * On a failed attendee load, publishes AttendeesState(null) to attendeesMediator, leaving the
 * total unknown instead of rethrowing.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda
import sessionstate.AttendeesState

internal class LoadAttendeesErrorHandler(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.attendeesMediator.value = AttendeesState(null)
    }
}
