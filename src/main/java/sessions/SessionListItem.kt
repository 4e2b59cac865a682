package sessions

import agenda2.AgendaSessionDomainModel

/** A session row of a session list (UIMapper.toSessionItems). */
data class SessionListItem(@JvmField val session: AgendaSessionDomainModel)
