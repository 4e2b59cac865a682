/*
 * Accepts every user-tickets payload, because invoke returns true for any input.
 */
package com.quaderel.data.storage.ticket

import al.UserTickets as EventTicketReservation

internal object LoadUserTicketsFilter : (EventTicketReservation) -> Boolean {

    override fun invoke(p1: EventTicketReservation) = true
}
