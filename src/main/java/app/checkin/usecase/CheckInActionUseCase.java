/*
 * Runs a check-in for an agenda session ticket. performAction chooses the repository call from the
 * concrete request type and passes the resulting Single through applySchedulers from UseCase.
 */
package app.checkin.usecase;

import app.repository.CheckInRepository;

import checkin.AgendaSessionTicketReservationRequest;
import checkin.AgendaSessionTicketUuidRequest;
import checkin.CheckInAction;

import com.quaderel.data.storage.checkin.CheckInStorage;

import kotlin.NoWhenBranchMatchedException;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class CheckInActionUseCase extends UseCase {

    public final CheckInRepository checkInRepository;

    public CheckInActionUseCase(
        CheckInRepository checkInRepository,
        SchedulersFacade schedulersFacade
    ) {
        // Passes the schedulers from IoScheduler.get() and SchedulersFacade.mainThread(), together
        // with the value 2, to UseCase.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.checkInRepository = checkInRepository;
    }

    public final io.reactivex.Single performAction(CheckInAction checkInAction) {
        io.reactivex.internal.operators.single.c_2 single;
        // A reservation-token request and a UUID request each map to their own storage method. Any
        // other CheckInAction subtype throws NoWhenBranchMatchedException immediately, before any
        // Single is built.
        if (checkInAction instanceof AgendaSessionTicketReservationRequest) {
            // The repository is cast to CheckInStorage, so an injected repository of another class
            // throws ClassCastException at this point.
            single = ((CheckInStorage) this.checkInRepository).checkInAgendaSessionTicketWithReservationToken((AgendaSessionTicketReservationRequest) checkInAction);
        } else if (checkInAction instanceof AgendaSessionTicketUuidRequest) {
            single = ((CheckInStorage) this.checkInRepository).checkInAgendaSessionTicketWithUuid((AgendaSessionTicketUuidRequest) checkInAction);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return applySchedulers(single);
    }
}
