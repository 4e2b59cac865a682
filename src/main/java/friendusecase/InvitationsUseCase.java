package friendusecase;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import repository.FriendsRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Accepts an invitation to the user (PATCH friends/accept/{uuid}); the accept button builds the
 * request on the repository (a FriendsStorage) and runs it through execute.
 */
public final class InvitationsUseCase extends UseCase {
    public final FriendsRepository repository;

    public InvitationsUseCase(FriendsRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(Single request) {
        return applySchedulers(request);
    }
}
