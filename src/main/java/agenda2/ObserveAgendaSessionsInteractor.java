package agenda2;

import schedulers.SchedulersFacade;

import app.repository.ThreadRepository;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveAgendaSessionsInteractor extends UseCase {
    public final ThreadRepository sessionsRepository;

    /**
     * The facade argument is only passed to g_2.i. The UI scheduler comes from the static
     * SchedulersFacade.ui().
     */
    public ObserveAgendaSessionsInteractor(SchedulersFacade schedulersFacade, ThreadRepository threadRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulersFacade, "facade");
        Intrinsics.checkNotNullParameter(threadRepository, "_sessionsRepository");
        this.sessionsRepository = threadRepository;
    }
}
