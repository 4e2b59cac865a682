/*
 * Configures a UseCase subclass with two main-thread schedulers and the constant 2. It keeps the
 * given ThreadRepository in a public final field.
 */
package app.agenda.tickets;

import app.repository.ThreadRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import wr.g_2;

public final class BuyAgendaSessionTicketUseCase extends UseCase {

    public final ThreadRepository sessionsRepository;

    public BuyAgendaSessionTicketUseCase(
            SchedulersFacade schedulersFacade,
            ThreadRepository _sessionsRepository
    ) {
        // Both schedulers come from static mainThread() calls, not from the schedulersFacade
        // argument. g_2.i is applied to the repository first and then to the facade.
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        g_2.i(_sessionsRepository, "_sessionsRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        this.sessionsRepository = _sessionsRepository;
    }
}
