/*
 * Use case that keeps the thread repository as its source of sessions; its superclass receives the
 * Android main-thread scheduler, the result of SchedulersFacade.mainThread() and the value 2.
 */
package agenda2;

import schedulers.SchedulersFacade;

import app.repository.ThreadRepository;

import usecase.UseCase;

import wr.g_2;

public final class ObserveAgendaSessionsInteractor extends UseCase {
    public final ThreadRepository sessionsRepository;

    public ObserveAgendaSessionsInteractor(SchedulersFacade schedulersFacade, ThreadRepository threadRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        g_2.i(schedulersFacade, "facade");
        g_2.i(threadRepository, "_sessionsRepository");
        this.sessionsRepository = threadRepository;
    }
}
