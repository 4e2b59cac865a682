package app.inbox2;

import app.repository.InboxRepository;

import com.quaderel.data.storage.inbox.InboxStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Loads one thread (GET inbox/threads/{id}) and stores it; emits the inbox.InboxThreadDomainModel
 * (thread row, its message, its users).
 */
public final class GetInboxThreadUseCase extends UseCase {
    public final InboxRepository repository;

    public GetInboxThreadUseCase(InboxRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(int threadId) {
        return applySchedulers(((InboxStorage) repository).getInboxThread(threadId));
    }
}
