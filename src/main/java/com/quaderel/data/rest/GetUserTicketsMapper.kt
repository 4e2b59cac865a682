package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tickets.UserTicketReservationsResponse
import rj.AgendaSessionTicketReservation
import tickets.EventTicketReservationResult

/**
 * Event ticket reservations first, agenda session ticket reservations second.
 */
class GetUserTicketsMapper : (UserTicketReservationsResponse) -> Pair<List<EventTicketReservationResult>, List<AgendaSessionTicketReservation>> {
    override fun invoke(response: UserTicketReservationsResponse): Pair<List<EventTicketReservationResult>, List<AgendaSessionTicketReservation>> =
        Pair(
            response.eventTicketReservations.map { RestModelMapper.toEventTicketReservation(it) },
            response.agendaSessionTicketReservations.map { RestModelMapper.toAgendaSessionTicketReservation(it) }
        )
}
