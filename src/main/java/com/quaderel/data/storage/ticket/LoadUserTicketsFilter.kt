package com.quaderel.data.storage.ticket

import rj.EventTicketReservation

internal object LoadUserTicketsFilter : (EventTicketReservation) -> Boolean {

    /**
     * Accepts every reservation, so nothing is ever filtered out here.
     */
    override fun invoke(p1: EventTicketReservation) = true
}
