/*
 * Turns a ticket reservation answer for an agenda session into the domain reservation.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tickets.AgendaSessionTicketReservationResponse
import rj.AgendaSessionTicketReservation

class BuyAgendaSessionTicketMapper : (AgendaSessionTicketReservationResponse) -> AgendaSessionTicketReservation {
    /**
     * No state is held; RestModelMapper.toAgendaSessionTicketReservation does the field mapping.
     */
    override fun invoke(response: AgendaSessionTicketReservationResponse): AgendaSessionTicketReservation =
        RestModelMapper.toAgendaSessionTicketReservation(response)
}
