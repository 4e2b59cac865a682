package app.inbox2;

import app.repository.InboxRepository;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Archives an inbox thread (PATCH inbox/threads/{id}/archive, InboxStorage.archiveThread); callers
 * run the storage's request through applySchedulers. InboxThreadUseCase takes one out of the archive.
 */
public final class ArchiveInboxThreadUseCase extends UseCase {
    public final InboxRepository inboxRepository;

    public ArchiveInboxThreadUseCase(InboxRepository _inboxRepository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_inboxRepository, "_inboxRepository");
        inboxRepository = _inboxRepository;
    }
}
