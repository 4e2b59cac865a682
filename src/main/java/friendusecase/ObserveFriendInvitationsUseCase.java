package friendusecase;

import kotlin.jvm.internal.Intrinsics;

import repository.FriendsRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The stored invitations as list items, again on every change of the table (the view model builds
 * the stream on the repository, a FriendsStorage, and schedules it here).
 */
public final class ObserveFriendInvitationsUseCase extends UseCase {
    public final FriendsRepository repository;

    public ObserveFriendInvitationsUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }
}
