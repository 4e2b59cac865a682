package app.inbox2;

import usecase.UseCase;
import app.repository.InboxRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case over InboxRepository. The repository is set once here, since the field is final.
 */
public final class InboxMessagesUseCase extends UseCase {
    public final InboxRepository inboxRepository;

    public InboxMessagesUseCase(InboxRepository _inboxRepository, SchedulersFacade schedulers) {
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_inboxRepository, "_inboxRepository");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        inboxRepository = _inboxRepository;
    }
}
