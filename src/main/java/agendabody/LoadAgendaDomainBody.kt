package agendabody

/** Loads the sessions of one agenda component of an event from the server into the database. */
data class LoadAgendaDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
