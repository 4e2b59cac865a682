/*
 * Handles a loaded session by storing it in the view model's sessionTrigger and, for sessions that
 * have not started yet, marking the rating as not loaded.
 */
package com.quaderel.app.ui.event.agenda.session

import app.viewmodels.RatingNotLoaded
import agenda2.AgendaSessionDomainModel
import kotlin.jvm.internal.FunctionReferenceImpl
import org.joda.time.DateTime

internal class GetSessionSuccessHandler(viewModel: SessionDescriptionViewModel) : FunctionReferenceImpl(
    1, viewModel, SessionDescriptionViewModel::class.java, "onGetSessionSuccess",
    "onGetSessionSuccess(Lcom/quaderel/domain/agenda/AgendaSessionDomainModel;)V", 0
), (AgendaSessionDomainModel) -> Any? {
    override fun invoke(result: AgendaSessionDomainModel) {
        val viewModel = receiver as SessionDescriptionViewModel
        viewModel.sessionTrigger.value = result

        // Compares the start time in epoch millis with the current time. For example, a start one
        // hour ahead sets RatingNotLoaded, while a past start leaves ratingLiveData untouched.
        if (result.dateStartTimestamp > DateTime().millis)
            viewModel.ratingLiveData.value = RatingNotLoaded(result.dateStartTimestamp)
    }
}
