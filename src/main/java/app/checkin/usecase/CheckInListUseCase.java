/*
 * Use case that holds a CheckInRepository. Its constructor passes the IoScheduler.get() scheduler,
 * SchedulersFacade.mainThread() and the value 1 to UseCase.
 */
package app.checkin.usecase;

import app.repository.CheckInRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class CheckInListUseCase extends UseCase {

    public final CheckInRepository checkInRepository;

    public CheckInListUseCase(
        CheckInRepository checkInRepository,
        SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        this.checkInRepository = checkInRepository;
    }
}
