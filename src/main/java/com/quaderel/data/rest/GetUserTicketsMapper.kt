/*
 * Splits a user's ticket reservations answer into two lists: event reservations built here
 * together with their add-ons, and session reservations converted by
 * RestModelMapper.toAgendaSessionTicketReservation.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tickets.UserTicketReservationsResponse
import rj.AgendaSessionTicketReservation
import rj.EventTicketReservation
import rj.ReservationWithAddons
import tickets.EventAddon

/**
 * Event ticket reservations (the stored rows with their add-ons) first, agenda session ticket
 * reservations second.
 */
class GetUserTicketsMapper : (UserTicketReservationsResponse) -> Pair<List<ReservationWithAddons>, List<AgendaSessionTicketReservation>> {
    /**
     * Each event reservation is built from its id, display data, ticket name and token and wrapped
     * with its own add-ons, and both lists keep the order of the answer.
     */
    override fun invoke(response: UserTicketReservationsResponse): Pair<List<ReservationWithAddons>, List<AgendaSessionTicketReservation>> =
        Pair(
            response.eventTicketReservations.map { reservation ->
                ReservationWithAddons(
                    EventTicketReservation(
                        reservation.reservationId, RestModelMapper.toEventDisplayData(reservation.eventDisplayData),
                        reservation.eventTicket.name, reservation.reservationToken
                    ),
                    reservation.eventAddons.map {
                        // Each add-on takes the parent's reservationId, which links it to its
                        // reservation; a null description becomes an empty string, and the price
                        // is converted with toInt.
                        EventAddon(it.id, reservation.reservationId, it.price.toInt(), it.name, it.description.orEmpty(), it.currency)
                    }
                )
            },
            response.agendaSessionTicketReservations.map { RestModelMapper.toAgendaSessionTicketReservation(it) }
        )
}
