/*
 * Removes a friend. execute checks that the uuid is non-null, then returns the storage's
 * deleteUserFromFriends Single with the io and main-thread schedulers given to UseCase applied.
 */
package friendusecases;

import com.quaderel.data.storage.friends.FriendsStorage;
import repository.FriendsRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Removes a user from the current user's friends (PATCH friends/remove/{uuid}).
 */
public final class DeleteUserFromFriendsUseCase extends UseCase {
    public final FriendsRepository repository;

    public DeleteUserFromFriendsUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        // The repository is cast to FriendsStorage, so any other FriendsRepository implementation
        // throws ClassCastException when execute is called.
        return applySchedulers(((FriendsStorage) repository).deleteUserFromFriends(userUuid));
    }
}
