package agendadays

import agenda2.AgendaSessionDomainModel
import agenda2.EventDay

/** One day of the general schedule with the sessions held on it (the use case's emission). */
data class DaySessions(
    @JvmField val day: EventDay,
    @JvmField val sessions: List<AgendaSessionDomainModel>
)
