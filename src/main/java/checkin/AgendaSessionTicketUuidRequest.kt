package checkin

/** Agenda session check-in of a user by uuid. */
data class AgendaSessionTicketUuidRequest(@JvmField val eventId: Int, @JvmField val userUuid: String, @JvmField val componentId: Int, @JvmField val checkInPoint: String?, @JvmField val agendaSessionId: Int) : CheckInAction()
