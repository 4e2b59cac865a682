/*
 * Converts the reservation returned by a check-out by UUID into the ticket reservation result.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.tickets.EventTicketReservationResponse
import tickets.EventTicketReservationResult

/**
 * The reservation with the user's new check-in state.
 */
class CheckOutEventTicketWithUuidMapper : (EventTicketReservationResponse) -> EventTicketReservationResult {
    /**
     * Check-in and check-out share this conversion; the check-in state comes from the answer, not
     * from this class.
     */
    override fun invoke(response: EventTicketReservationResponse): EventTicketReservationResult =
        RestModelMapper.toEventTicketReservation(response)
}
