package app.repository;

/**
 * Ticket reservations of the user. Implemented by TicketStorage; the agenda use cases call its
 * members on the storage itself.
 */
public interface TicketsRepository {
    io.reactivex.Single loadUserTickets();

    io.reactivex.Observable observeAgendaSessionTicketReservations();

    io.reactivex.Observable observeEventTicketReservations();
}
