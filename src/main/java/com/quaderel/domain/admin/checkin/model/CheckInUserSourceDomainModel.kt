package com.quaderel.domain.admin.checkin.model

import java.io.Serializable

/**
 * Where the users to check in come from: a whole event or one agenda session. Passed as a
 * navigation argument and an intent extra, so it is Serializable.
 */
sealed class CheckInUserSourceDomainModel : Serializable {

    data class Event(@JvmField val eventId: Int) : CheckInUserSourceDomainModel()

    data class AgendaSession(
        @JvmField val eventId: Int,
        @JvmField val componentId: Int,
        @JvmField val agendaSessionId: Int
    ) : CheckInUserSourceDomainModel() {

        /** The agenda session's id, as the search screen names it. */
        val sessionId: Int
            get() = agendaSessionId

        /** The agenda (timetable) component's id, as the search screen names it. */
        val timetableId: Int
            get() = componentId
    }
}
