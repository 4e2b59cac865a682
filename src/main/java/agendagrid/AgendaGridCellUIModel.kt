package agendagrid

import agenda2.AgendaSessionDomainModel

/**
 * One cell of an agenda grid row: a session, or an empty gap when session is null. weight is the
 * cell's length in hours (its share of the row); from and to are the covered times in ms.
 */
data class AgendaGridCellUIModel(
    @JvmField val session: AgendaSessionDomainModel?,
    @JvmField val weight: Double,
    @JvmField val from: Long,
    @JvmField val to: Long
)
