package userusecases;

import app.repository.UserRepository;

import com.quaderel.data.storage.users.UserByIdStorage;
import com.quaderel.data.storage.users.UserStorage;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * One user by id (uuid): the local row first (none when it isn't stored), then the REST copy,
 * which is saved and emitted too.
 */
public final class GetUserUseCase extends UseCase {
    public final UserRepository repository;

    public GetUserUseCase(UserRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Observable execute(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        UserByIdStorage user = new UserByIdStorage((UserStorage) repository, userId);
        return applySchedulers(Observable.merge(user.observeUserById().onErrorResumeNext(Observable.empty()), user.loadUserById()));
    }
}
