/*
 * Reduces each emitted attendee list to the attendees' names and publishes them in
 * attendeesLiveData in the same order. Empty input yields an empty list.
 */
package com.quaderel.app.ui.event.agenda.session

import attendeeitems.AttendeeItem
import kotlin.jvm.internal.Lambda

internal class ObserveAttendeesHandler(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (List<AttendeeItem>) -> Unit {
    override fun invoke(p: List<AttendeeItem>) {
        viewModel.attendeesLiveData.value = p.map { attend ->
            attend.name
        }
    }
}
