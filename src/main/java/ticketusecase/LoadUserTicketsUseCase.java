package ticketusecase;

import app.repository.TicketsRepository;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The user's tickets from the server (TicketStorage.loadUserTickets stores them as it passes them
 * on); the caller hands in the storage's Single and gets it back on the main thread.
 */
public final class LoadUserTicketsUseCase extends UseCase {
    public final TicketsRepository ticketStorage;

    public LoadUserTicketsUseCase(TicketsRepository ticketStorage, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(ticketStorage, "ticketStorage");
        this.ticketStorage = ticketStorage;
    }

    public final Single execute(Single tickets) {
        return applySchedulers(tickets);
    }
}
