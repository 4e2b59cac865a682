package hl;

import agendastore.SessionsRepository;

import attendance.SessionAttendance;

import io.reactivex.Single;

import java.util.List;

import ol.ChangeMyScheduleDomainBody;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Keeps a schedule change on the device only: the attendances are saved (to be sent later) and
 * my_sessions is changed at once. ChangeMyScheduleUseCase runs it when there is no session id to
 * send, and when sending fails for want of a connection.
 */
public final class SaveAttendancesAndChangeMyScheduleLocallyUseCase extends UseCase {

    public final SessionsRepository sessionsRepository;

    public SaveAttendancesAndChangeMyScheduleLocallyUseCase(SchedulersFacade facade, SessionsRepository _sessionsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.sessionsRepository = _sessionsRepository;
    }

    /** Emits the saved attendances once they and the schedule change are stored. */
    public final Single<List<SessionAttendance>> execute(ChangeMyScheduleDomainBody body) {
        return applySchedulers(this.sessionsRepository.saveAttendancesAndChangeMyScheduleLocally(body));
    }
}
