/*
 * A speaker click handler that passes the tapped speaker to the speaker listener when one is
 * given, and otherwise treats the tap as a click on the enclosing session.
 */
package com.quaderel.app.ui.widget.session

import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel

internal class NestedSessionSpeakerClick(
    speakerClickListener: ((SpeakerDomainModel) -> Unit)?,
    layout: SessionItemLayout,
    private val sessionClickListener: (AgendaSessionDomainModel) -> Unit,
    private val session: AgendaSessionDomainModel
) : (SpeakerDomainModel) -> Unit {

    private val speakerClickListener: ((SpeakerDomainModel) -> Unit)? = speakerClickListener

    override fun invoke(speaker: SpeakerDomainModel) {
        // With a null speaker listener, speaker chips behave like session clicks.
        if (speakerClickListener != null) {
            speakerClickListener.invoke(speaker)
        } else {
            sessionClickListener.invoke(session)
        }
    }
}
