package app.attendees.usecase;

import app.attendees.domain.LoadAttendeesFromEventDomainBody;

import base.UseCase;

import com.quaderel.data.storage.attendee.AttendeeDao;

import io.reactivex.internal.operators.single.e_2;

import repository.AttendeesRepository;

import runtime.Intrinsics;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

/**
 * Loads attendees of an event. The facade is only null-checked; both schedulers come from static
 * accessors.
 */
public final class GetAttendeesByGroupUseCase extends UseCase {
    public final AttendeesRepository attendeesRepository;

    public GetAttendeesByGroupUseCase(AttendeesRepository attendeesRepository, SchedulersFacade facade) {
        super(IoScheduler.get(), SchedulersFacade.observeScheduler(), 2);
        Intrinsics.checkNotNullParameter(attendeesRepository, "_attendeesRepository");
        Intrinsics.checkNotNullParameter(facade, "schedulersFacade");
        this.attendeesRepository = attendeesRepository;
    }

    public final e_2 execute(LoadAttendeesFromEventDomainBody domainBody) {
        // The repository is cast to AttendeeDao, so any other AttendeesRepository implementation
        // throws ClassCastException here.
        return applySchedulers(((AttendeeDao) this.attendeesRepository).loadAttendeesFromEvent(domainBody));
    }
}
