package friends;

import com.quaderel.data.storage.friends.FriendsStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import repository.FriendsRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches the user's pending friend invitations from the backend into the local store.
 */
public final class LoadFriendInvitationsUseCase extends UseCase {
    public final FriendsRepository repository;

    public LoadFriendInvitationsUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute() {
        // The cast requires the repository to be a FriendsStorage.
        return applySchedulers(((FriendsStorage) repository).loadFriendInvitations());
    }
}
