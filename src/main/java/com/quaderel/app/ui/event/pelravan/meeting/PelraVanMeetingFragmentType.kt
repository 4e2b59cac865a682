package com.quaderel.app.ui.event.pelravan.meeting

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import java.io.Serializable

/** What the meeting screen does; passed as a nav arg, so Serializable. */
sealed class PelraVanMeetingFragmentType : Serializable {
    /** A new invitation. */
    object Create : PelraVanMeetingFragmentType()

    /** Accept a received invitation. */
    data class Accept(val invitation: PelraVanMeetingDomainModel) : PelraVanMeetingFragmentType()

    /** Propose another time for a meeting. */
    data class Reschedule(val session: PelraVanMeetingDomainModel) : PelraVanMeetingFragmentType()
}
