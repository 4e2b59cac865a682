/*
 * Checks in an event ticket. performAction picks the storage call from the concrete
 * CheckInStatusAction subtype and passes the resulting Single through applySchedulers.
 */
package app.checkin.usecase;

import app.repository.CheckInRepository;

import checkin.CheckInStatusAction;
import checkin.CheckInStatusIn;
import checkin.CheckInStatusOut;

import com.quaderel.data.storage.checkin.CheckInStorage;

import kotlin.NoWhenBranchMatchedException;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class CheckInStatusUseCase extends UseCase {

    public final CheckInRepository checkInRepository;

    public CheckInStatusUseCase(
        CheckInRepository checkInRepository,
        SchedulersFacade schedulersFacade
    ) {
        // UseCase receives the IoScheduler.get() scheduler, SchedulersFacade.mainThread() and the
        // value 2.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.checkInRepository = checkInRepository;
    }

    public final io.reactivex.Single performAction(CheckInStatusAction checkInStatusAction) {
        io.reactivex.internal.operators.single.c_2 single;
        // CheckInStatusIn goes to the reservation-token method and CheckInStatusOut goes to the
        // UUID method. Any other subtype throws NoWhenBranchMatchedException synchronously. Both
        // branches cast the repository to CheckInStorage, which throws ClassCastException for any
        // other implementation.
        if (checkInStatusAction instanceof CheckInStatusIn) {
            single = ((CheckInStorage) this.checkInRepository).checkInEventTicketWithReservationToken((CheckInStatusIn) checkInStatusAction);
        } else if (checkInStatusAction instanceof CheckInStatusOut) {
            single = ((CheckInStorage) this.checkInRepository).checkInEventTicketWithUuid((CheckInStatusOut) checkInStatusAction);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return applySchedulers(single);
    }
}
