package app.inbox2;

import app.base.UseCase;
import app.repository.InboxRepository;
import app.scheduler.SchedulersFacade;

import ts.c_2;

import wr.g_2;

/**
 * Use case over InboxRepository. The repository is set once here, since the field is final.
 */
public final class InboxMessagesUseCase extends UseCase {
    public final InboxRepository inboxRepository;

    public InboxMessagesUseCase(InboxRepository _inboxRepository, SchedulersFacade schedulers) {
        g_2.i(_inboxRepository, "_inboxRepository");
        g_2.i(schedulers, "schedulers");
        super(c_2.a(), SchedulersFacade.a(), 2);
        inboxRepository = _inboxRepository;
    }
}
