/*
 * Converts a ticket reservation answer into the reservation result with
 * RestModelMapper.toEventTicketReservation; GetUserForCheckInByTicketMapper2 then turns that
 * result into check-in user data.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import tickets.EventTicketReservationResult

/**
 * First step: the reservation with its check-in user.
 */
class GetUserForCheckInByTicketMapper1 : (EventTicketReservationResponse) -> EventTicketReservationResult {
    override fun invoke(response: EventTicketReservationResponse): EventTicketReservationResult =
        RestModelMapper.toEventTicketReservation(response)
}
