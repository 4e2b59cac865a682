package hl;

import agendastore.SessionsRepository;

import io.reactivex.Single;

import java.util.List;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Sends an event's stored session attendance changes (joins and leaves) to the server. Its callers
 * (ChangeMyScheduleUseCase, SendSessionAttendancesIfExistsUseCase) reach the repository directly
 * and wrap the result with this use case's schedulers.
 */
public final class SendSessionsAttendancesUseCase extends UseCase {

    public final SessionsRepository sessionsRepository;

    public SendSessionsAttendancesUseCase(SchedulersFacade facade, SessionsRepository _sessionsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.sessionsRepository = _sessionsRepository;
    }

    /** True once the attendances are sent and the returned sessions stored. */
    public final Single execute(int eventId, List attendances) {
        return applySchedulers(this.sessionsRepository.sendSessionsAttendances(eventId, attendances));
    }
}
