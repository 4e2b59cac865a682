/*
 * Marks sessions as already booked when their first ticket is free (price 0) and a reservation
 * exists for that session id. Sessions with no tickets, or with a paid first ticket, keep their
 * current flag.
 */
package com.quaderel.domain.agenda.generalschedule.usecase

import agendaday.AgendaDay
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel

class ObserveAgendaSessionsExecuteLambda : (
  List<AgendaSessionTicketReservationDomainModel>,
  List<AgendaDay>
) -> List<AgendaDay> by { agendaSessionReservations, agendaDays ->
  agendaDays.map { agendaDay ->
    agendaDay.copy(sessions = agendaDay.sessions.map { session ->
      session.copy(
        isAlreadyBooked = if (session.agendaSessionTickets.isNotEmpty() &&
          session.agendaSessionTickets.first().price == 0
        ) {
          // Any matching reservation is enough: a reservation for session 7 sets isAlreadyBooked
          // to true on session 7, even if it was false before.
          agendaSessionReservations.find {
            it.reservedTicket.agendaSessionId == session.id
          } != null
        } else session.isAlreadyBooked
      )
    })
  }
}
