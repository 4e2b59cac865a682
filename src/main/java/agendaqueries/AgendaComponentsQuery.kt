package agendaqueries

/** Selects the agenda components of one event. */
data class AgendaComponentsQuery(@JvmField val eventId: Int)
