/*
 * Use case that holds a CheckInRepository. Its constructor hands UseCase the IoScheduler.get()
 * scheduler, SchedulersFacade.mainThread() and the value 2.
 */
package app.checkin.usecase;

import app.repository.CheckInRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class CheckInQueryUseCase extends UseCase {

    public final CheckInRepository checkInRepository;

    public CheckInQueryUseCase(
        CheckInRepository checkInRepository,
        SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.checkInRepository = checkInRepository;
    }
}
