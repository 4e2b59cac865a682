package inbox;

import app.repository.InboxRepository;

import com.quaderel.data.storage.inbox.InboxStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Loads one page of a thread's messages (GET inbox/threads/{id}/messages, older than
 * params.pageCursor) into the inbox_messages table; emits the page's messages.
 */
public final class GetInboxMessagesUseCase extends UseCase {
    public final InboxRepository repository;

    public GetInboxMessagesUseCase(InboxRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(InboxMessagesParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return applySchedulers(((InboxStorage) repository).getMessages(params));
    }
}
