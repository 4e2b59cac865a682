/*
 * After an attend or leave request completes, logs an analytics event with the component and
 * session ids, then reloads the attendee list.
 */
package com.quaderel.app.ui.event.agenda.session

import analytics.AnalyticsTracker
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import agenda2.AgendaSessionDomainModel
import kotlin.jvm.internal.Lambda

internal class HandleSessionSelectionObserver(
    private val isAttending: Boolean,
    private val session: AgendaSessionDomainModel,
    private val viewModel: SessionDescriptionViewModel
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // isAttending is fixed at construction and picks the event name. The Boolean result passed
        // to invoke is not read.
        if (isAttending) {
            val params = Bundle()
            params.putInt("component_id", session.agendaComponentId)
            params.putInt("agenda_session_id", session.sessionId)
            val firebaseAnalytics: FirebaseAnalytics = AnalyticsTracker._firebaseAnalytics
            firebaseAnalytics.logEvent("attend_agenda_session", params)
        } else {
            val params = Bundle()
            params.putInt("component_id", session.agendaComponentId)
            params.putInt("agenda_session_id", session.sessionId)
            val firebaseAnalytics: FirebaseAnalytics = AnalyticsTracker._firebaseAnalytics
            firebaseAnalytics.logEvent("leave_agenda_session", params)
        }
        // Reloads using the view model's own sessionId, not the id of the session passed in.
        viewModel.loadAttendees(viewModel.sessionId)
    }
}
