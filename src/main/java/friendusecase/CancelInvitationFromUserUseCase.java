package friendusecase;

import com.quaderel.data.storage.friends.FriendsStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import repository.FriendsRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Declines an invitation to the user, or withdraws one the user sent (PATCH friends/decline/{uuid}).
 * The screen builds the request on the storage itself, so the repository stands here as the storage.
 */
public final class CancelInvitationFromUserUseCase extends UseCase {
    public final FriendsStorage repository;

    public CancelInvitationFromUserUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = (FriendsStorage) _repository;
    }

    public final Single execute(Single request) {
        return applySchedulers(request);
    }
}
