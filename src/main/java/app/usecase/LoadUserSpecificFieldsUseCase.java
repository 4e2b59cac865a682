package app.usecase;

import com.quaderel.data.storage.users.UserStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Loads the signed-in user's answers kept for an event (its user specific fields) into storage.
 * Callers build the request from the storage (UserStorage.loadSpecificFields) and hand it to
 * execute; true once they are stored.
 */
public final class LoadUserSpecificFieldsUseCase extends UseCase {

    public final UserStorage userStorage;

    public LoadUserSpecificFieldsUseCase(UserStorage _userStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.userStorage = _userStorage;
    }

    public final Single<Boolean> execute(Single loaded) {
        return applySchedulers(((Single<?>) loaded).map(fields -> true));
    }
}
