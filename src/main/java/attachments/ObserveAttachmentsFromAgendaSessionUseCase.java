/*
 * Observes one session's attachments. execute passes the id straight to
 * SessionsRepository.observeAttachmentsFromSession and returns that Observable through
 * applySchedulers. The repository is checked for null just after the super call.
 */
package attachments;

import agendastore.SessionsRepository;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** A session's attachments, observed from the local tables. */
public final class ObserveAttachmentsFromAgendaSessionUseCase extends UseCase {
    public final SessionsRepository sessionsRepository;

    public ObserveAttachmentsFromAgendaSessionUseCase(SessionsRepository _sessionsRepository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        // A null repository fails here, at construction, not at the first execute.
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        sessionsRepository = _sessionsRepository;
    }

    public final Observable execute(int sessionId) {
        return applySchedulers(sessionsRepository.observeAttachmentsFromSession(sessionId));
    }
}
