package app.inbox2;

import app.repository.InboxRepository;

import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Count of unread inbox threads. MainActivity runs the query on the storage's inboxThreadDao
 * through applySchedulers.
 */
public final class GetUnreadInboxThreadsCountUseCase extends UseCase {
    public final InboxRepository repository;

    public GetUnreadInboxThreadsCountUseCase(InboxRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }
}
