/*
 * Only defines construction. Both arguments must be non-null, the repository is kept for later
 * use, and the base UseCase gets the IO and main-thread schedulers with 0.
 */
package app.attendees.usecase;

import usecase.UseCase;

import repository.AttendeesRepository;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

public final class GetAttendeesPageUseCase extends UseCase {
    public final AttendeesRepository attendeesRepository;

    public GetAttendeesPageUseCase(AttendeesRepository attendeesRepository, SchedulersFacade facade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 0);
        // The label "_attendeesRepository" is what the failure reports, not the Java parameter
        // name.
        Intrinsics.checkNotNullParameter(attendeesRepository, "_attendeesRepository");
        Intrinsics.checkNotNullParameter(facade, "schedulersFacade");
        this.attendeesRepository = attendeesRepository;
    }
}
