/*
 * Publishes only the total number of attendees from a loaded user list as AttendeesState on
 * attendeesMediator. The list entries themselves are not kept.
 */
package com.quaderel.app.ui.event.agenda.session

import xl.UsersListDomainModel as AttendeesResponse
import kotlin.jvm.internal.Lambda
import sessionstate.AttendeesState

internal class LoadAttendeesSuccessHandler(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (AttendeesResponse) -> Unit {
    override fun invoke(result: AttendeesResponse) {
        viewModel.attendeesMediator.value = AttendeesState(result.totalNumber)
    }
}
