package app.inbox2;

import com.quaderel.data.storage.inbox.InboxStorage;

import inbox.InboxThreadsParams;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.repository.InboxRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Loads one page of the user's inbox threads (or of the archived ones) from the backend into the
 * inbox tables; screens read the threads from there.
 */
public final class GetInboxThreadsUseCase extends UseCase {
    public final InboxRepository repository;

    public GetInboxThreadsUseCase(InboxRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(InboxThreadsParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The cast requires the repository to be an InboxStorage.
        return applySchedulers(((InboxStorage) repository).getInboxThreads(params));
    }
}
