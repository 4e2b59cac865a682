/*
 * Sends a friend request. execute passes the user's uuid to the storage's addUserToFriends and
 * returns that Single with the io and main-thread schedulers applied.
 */
package friend;

import com.quaderel.data.storage.friends.FriendsStorage;
import repository.FriendsRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Sends a friend request to a user (scanned from a QR code).
 */
public final class AddUserToFriendsUseCase extends UseCase {
    public final FriendsRepository repository;

    public AddUserToFriendsUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        // The cast requires the injected repository to be a FriendsStorage; any other
        // implementation fails here with ClassCastException.
        return applySchedulers(((FriendsStorage) repository).addUserToFriends(userUuid));
    }
}
