/*
 * Wraps thread creation in the shared use-case scheduling. execute checks that both arguments are
 * not null, casts the repository to InboxStorage and passes the Single from createThread through
 * the base class's applySchedulers. The constructor sets that base class up with the IO and
 * main-thread schedulers.
 */
package inbox;

import app.repository.InboxRepository;

import com.quaderel.data.storage.inbox.InboxStorage;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Starts a thread with a first message (POST inbox/create) and stores it; emits the new
 * inbox.InboxThreadDomainModel.
 */
public final class CreateInboxThreadUseCase extends UseCase {
    public final InboxRepository repository;

    public CreateInboxThreadUseCase(InboxRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // Fails at once with Kotlin's null-parameter error if no repository is given, before
        // anything is stored.
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(String message, List<String> recipientsIds) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
        // The cast means the repository must be an InboxStorage; any other InboxRepository fails
        // here with ClassCastException.
        return applySchedulers(((InboxStorage) repository).createThread(message, recipientsIds));
    }
}
