package inboxusecases;

import app.repository.InboxRepository;

import com.quaderel.data.rest.GetInboxThreadMapper;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.inbox.InboxThreadResponse;
import com.quaderel.data.storage.inbox.InboxStorage;

import events.FormSelectedEvent;

import inbox.InboxThreadListMapping;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The existing inbox thread with the given users (GET inbox/check_threads), to open that chat
 * instead of starting a new conversation: FormSelectedEvent of the thread as the inbox lists it
 * (app.inbox2.InboxThreadDomainModel), of null when the server has none (it answers without one).
 */
public final class GetInboxThreadIfExistsUseCase extends UseCase {
    public final InboxRepository repository;

    public GetInboxThreadIfExistsUseCase(InboxRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(List<String> usersIds) {
        Intrinsics.checkNotNullParameter(usersIds, "usersIds");
        final RestApiManager api = (RestApiManager) ((InboxStorage) repository).restApi;
        return applySchedulers(Single.fromCallable(() -> {
            InboxThreadResponse thread = api.getApi().checkInboxThreads(usersIds).execute().body();
            // The server lists a thread's participants other than the signed-in user.
            return new FormSelectedEvent(thread == null ? null
                    : InboxThreadListMapping.toListModel(new GetInboxThreadMapper().invoke(thread), null));
        }));
    }
}
