/*
 * Stores a user-tickets payload by running a UserTicketsUpdate for it inside a single database
 * transaction.
 */
package com.quaderel.data.storage.ticket

import al.UserTicketsUpdate
import al.UserTickets as EventTicketReservation

internal class LoadUserTicketsAction(
    private val ticketStorage: TicketStorage
) : (EventTicketReservation) -> Unit {

    override fun invoke(p1: EventTicketReservation) {
        ticketStorage.database.runInTransaction(UserTicketsUpdate(ticketStorage, p1))
    }
}
