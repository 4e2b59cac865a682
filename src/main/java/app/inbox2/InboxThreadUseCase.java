/*
 * Use case that stores an InboxRepository and hands UseCase the IO scheduler, the main-thread
 * scheduler and 2.
 */
package app.inbox2;

import usecase.UseCase;
import app.repository.InboxRepository;
import schedulers.SchedulersFacade;

import threading.IoScheduler;

import wr.g_2;

public final class InboxThreadUseCase extends UseCase {
    public final InboxRepository inboxRepository;

    public InboxThreadUseCase(InboxRepository _inboxRepository, SchedulersFacade schedulersFacade) {
        // The schedulers come from the static accessors; the injected facade is only passed to
        // g_2.i.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        g_2.i(_inboxRepository, "_inboxRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        inboxRepository = _inboxRepository;
    }
}
