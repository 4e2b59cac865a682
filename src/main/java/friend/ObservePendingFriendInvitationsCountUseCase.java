package friend;

import repository.FriendsRepository;

import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Count of pending friend invitations (friend_invitations of type requested). MainActivity runs the
 * query on the storage's friendInvitationDao through applySchedulers.
 */
public final class ObservePendingFriendInvitationsCountUseCase extends UseCase {
    public final FriendsRepository repository;

    public ObservePendingFriendInvitationsCountUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }
}
