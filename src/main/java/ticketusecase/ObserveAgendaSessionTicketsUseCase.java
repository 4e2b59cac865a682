/*
 * Turns the ticket storage's stream of agenda-session reservations into LiveData for the screen.
 * The stream goes through applySchedulers, from the base class built with the IO scheduler and the
 * main-thread scheduler. It then becomes a Flowable that LiveDataReactiveStreams publishes.
 */
package ticketusecase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import app.repository.TicketsRepository;
import com.quaderel.data.storage.ticket.TicketStorage;
import io.reactivex.BackpressureStrategy;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** The stored agenda-session ticket reservations as they change. */
public final class ObserveAgendaSessionTicketsUseCase extends UseCase {
    public final TicketsRepository ticketStorage;

    public ObserveAgendaSessionTicketsUseCase(TicketsRepository ticketStorage, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        // A null repository throws NullPointerException here, before any stream exists.
        Intrinsics.checkNotNullParameter(ticketStorage, "ticketStorage");
        this.ticketStorage = ticketStorage;
    }

    /**
     * The repository must be a TicketStorage; any other implementation throws ClassCastException.
     */
    public final LiveData execute() {
        // LATEST keeps only the newest reservation list when observers fall behind. The LiveData
        // subscribes while it has an active observer and cancels when it has none.
        return LiveDataReactiveStreams.fromPublisher(
                applySchedulers(((TicketStorage) ticketStorage).observeAgendaSessionTicketReservations()).toFlowable(BackpressureStrategy.LATEST));
    }
}
