package al

import com.quaderel.data.storage.ticket.TicketStorage

/**
 * The user's tickets as RestApiManager.getUserTickets gives them: event ticket reservations
 * first, agenda session ticket reservations second.
 */
typealias UserTickets = Pair<List<*>, List<*>>

/**
 * Replaces the stored ticket reservations with the fetched ones; run inside one transaction
 * (TicketStorage.loadUserTickets hands it to runInTransaction), so readers never see the tables
 * half cleared.
 */
class UserTicketsUpdate(
    private val storage: TicketStorage,
    private val tickets: UserTickets
) : Runnable {
    override fun run() {
        val database = storage.database
        database.compileStatement("DELETE FROM event_ticket_reservations").executeUpdateDelete()
        database.compileStatement("DELETE FROM agenda_session_ticket_reservations").executeUpdateDelete()
        storage.reservationDao.upsertAll(tickets.first)
        storage.agendaReservationDao.upsertAll(tickets.second)
    }
}
