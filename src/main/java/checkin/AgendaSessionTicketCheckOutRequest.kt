package checkin

/** Agenda session check-out of a user by uuid. */
data class AgendaSessionTicketCheckOutRequest(@JvmField val eventId: Int, @JvmField val userUuid: String, @JvmField val componentId: Int, @JvmField val checkInPoint: String?, @JvmField val agendaSessionId: Int)
