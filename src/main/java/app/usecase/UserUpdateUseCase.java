package app.usecase;

import usecase.UseCase;
import app.repository.UserRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateUseCase extends UseCase {
    public final UserRepository userRepository;

    public UserUpdateUseCase(UserRepository _userRepository, SchedulersFacade schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 0);
        Intrinsics.checkNotNullParameter(_userRepository, "_userRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        // Passes 0 as the third base-class argument, where the sibling use cases pass 2.
        userRepository = _userRepository;
    }
}
