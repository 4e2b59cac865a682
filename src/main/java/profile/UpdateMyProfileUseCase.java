package profile;

import app.repository.UserRepository;
import com.quaderel.data.storage.users.UserStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;
import userparams.UpdateUserParams;

/** Sends the logged-in user's edited profile (PUT current user) and stores the answer. The repository must be the UserStorage. */
public final class UpdateMyProfileUseCase extends UseCase {

    public final UserRepository repository;

    public UpdateMyProfileUseCase(UserRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }

    public final Single execute(UpdateUserParams params) {
        return applySchedulers(((UserStorage) this.repository).updateCurrentlyLoggedInUser(params));
    }
}
