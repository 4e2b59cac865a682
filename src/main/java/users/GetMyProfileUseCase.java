package users;

import app.repository.UserRepository;

import com.quaderel.data.storage.users.UserStorage;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The signed-in user's profile (UserDomainModel): GET current_user, falling back to the stored row
 * when offline (UserStorage.getCurrentlyLoggedInUser). Also imported as profile.GetMyProfileUseCase
 * and profileusecases.GetMyProfileUseCase.
 */
public final class GetMyProfileUseCase extends UseCase {
    public final UserRepository repository;

    public GetMyProfileUseCase(UserRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Observable execute() {
        return applySchedulers(((UserStorage) repository).getCurrentlyLoggedInUser());
    }
}
