package app.tickets;

import com.quaderel.data.storage.ticket.TicketStorage;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the user's event and session ticket reservations (SearchViewModel.searchTicketReservationsUseCase; SearchQueryFunction reads both reservation tables of ticketStorage and filters them by phrase).
 */
public final class TicketReservationUseCase extends UseCase {

    public final TicketStorage ticketStorage;

    public TicketReservationUseCase(SchedulersFacade schedulersFacade, TicketStorage ticketStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.ticketStorage = ticketStorage;
    }
}
