package al

import com.quaderel.data.storage.ticket.TicketStorage
import rj.ReservationWithAddons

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
        database.compileStatement("DELETE FROM event_ticket_reservations").use { it.executeUpdateDelete() }
        database.compileStatement("DELETE FROM agenda_session_ticket_reservations").use { it.executeUpdateDelete() }
        database.compileStatement("DELETE FROM event_addons").use { it.executeUpdateDelete() }
        val reservations = tickets.first.map { it as ReservationWithAddons }
        storage.reservationDao.upsertAll(reservations.map { it.reservation })
        // The add-ons go in their own table, each naming its reservation.
        val addon = database.compileStatement("INSERT OR REPLACE INTO event_addons " +
            "(id, eventTicketReservationId, price, name, description, currency) VALUES (?, ?, ?, ?, ?, ?)")
        addon.use { for (row in reservations.flatMap { it.addons }) {
            addon.bindLong(1, row.id.toLong())
            addon.bindLong(2, row.eventTicketReservationId.toLong())
            addon.bindLong(3, row.price.toLong())
            addon.bindString(4, row.name)
            addon.bindString(5, row.description)
            addon.bindString(6, row.currency)
            addon.executeInsert()
        } }
        storage.agendaReservationDao.upsertAll(tickets.second)
    }
}
