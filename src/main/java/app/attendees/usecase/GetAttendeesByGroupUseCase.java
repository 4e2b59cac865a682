/*
 * Builds a Single that loads the attendees of an event. execute passes a
 * LoadAttendeesFromEventDomainBody to the repository through loadAttendeesFromEvent and runs the
 * result through the base class's applySchedulers. The constructor gives the base UseCase the
 * scheduler from IoScheduler.get(), the one from SchedulersFacade.mainThread(), and the value 2.
 */
package app.attendees.usecase;

import app.attendees.domain.LoadAttendeesFromEventDomainBody;

import usecase.UseCase;

import com.quaderel.data.storage.attendee.AttendeeDao;

import io.reactivex.Single;

import repository.AttendeesRepository;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

public final class GetAttendeesByGroupUseCase extends UseCase {
    public final AttendeesRepository attendeesRepository;

    public GetAttendeesByGroupUseCase(AttendeesRepository attendeesRepository, SchedulersFacade facade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // Both checks run before the field is set, so a null argument stops construction. The
        // labels passed here are the names reported on failure.
        Intrinsics.checkNotNullParameter(attendeesRepository, "_attendeesRepository");
        Intrinsics.checkNotNullParameter(facade, "schedulersFacade");
        this.attendeesRepository = attendeesRepository;
    }

    public final Single execute(LoadAttendeesFromEventDomainBody domainBody) {
        // The cast requires the injected repository to be an AttendeeDao. Any other
        // AttendeesRepository implementation fails with a ClassCastException on every call.
        return applySchedulers(((AttendeeDao) this.attendeesRepository).loadAttendeesFromEvent(domainBody));
    }
}
