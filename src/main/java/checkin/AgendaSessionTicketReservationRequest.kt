package checkin

/** Agenda session ticket check-in by reservation token (agendaSessionId goes in the reservation path segment). */
data class AgendaSessionTicketReservationRequest(@JvmField val eventId: Int, @JvmField val agendaSessionId: Int, @JvmField val reservationToken: String) : CheckInAction()
