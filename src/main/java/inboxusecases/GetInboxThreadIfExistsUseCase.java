package inboxusecases;

import app.repository.InboxRepository;

import com.quaderel.data.rest.GetInboxThreadMapper;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.inbox.InboxStorage;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The existing inbox thread with the given users (GET inbox/check_threads), to open that chat
 * instead of starting a new conversation. Fails when the server has none.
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
        return applySchedulers(Single.fromCallable(() ->
                new GetInboxThreadMapper().invoke(api.getApi().checkInboxThreads(usersIds).execute().body())));
    }
}
