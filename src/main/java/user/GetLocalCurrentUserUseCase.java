/*
 * Reads the signed-in user with stored details from the user storage as a Single, run on the io
 * scheduler and delivered on the main thread.
 */
package user;

import app.repository.UserRepository;
import com.quaderel.data.storage.users.UserStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The signed-in user with details as stored on the device (side menu header).
 */
public final class GetLocalCurrentUserUseCase extends UseCase {
    public final UserRepository repository;

    public GetLocalCurrentUserUseCase(UserRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // Stops construction at once, naming the parameter, when null is passed, instead of
        // failing later inside execute.
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute() {
        return applySchedulers(((UserStorage) repository).getLocalCurrentUserWithDetails());
    }
}
