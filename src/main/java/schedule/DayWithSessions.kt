package schedule

import agenda2.AgendaSessionDomainModel
import agenda2.EventDay

/** One day of the general schedule with the sessions held on it. */
data class DayWithSessions(
    @JvmField val eventDay: EventDay,
    @JvmField val sessions: List<AgendaSessionDomainModel>
)
