package agenda2;

import ea.SchedulersFacade;

import app.repository.ThreadRepository;

import um.UseCase;

import wr.g_2;

public final class ObserveAgendaSessionsInteractor extends UseCase {
    public final ThreadRepository sessionsRepository;

    /**
     * The facade argument is only passed to g_2.i. The UI scheduler comes from the static
     * SchedulersFacade.ui().
     */
    public ObserveAgendaSessionsInteractor(SchedulersFacade schedulersFacade, ThreadRepository threadRepository) {
        super(ts.c_2.a(), SchedulersFacade.ui(), 2);
        g_2.i(schedulersFacade, "facade");
        g_2.i(threadRepository, "_sessionsRepository");
        this.sessionsRepository = threadRepository;
    }
}
