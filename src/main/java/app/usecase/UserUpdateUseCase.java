package app.usecase;

import app.base.UseCase;
import app.repository.UserRepository;
import app.scheduler.SchedulersFacade;

import ts.c_2;

import wr.g_2;

public final class UserUpdateUseCase extends UseCase {
    public final UserRepository userRepository;

    public UserUpdateUseCase(UserRepository _userRepository, SchedulersFacade schedulersFacade) {
        g_2.i(_userRepository, "_userRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        // Passes 0 as the third base-class argument, where the sibling use cases pass 2.
        super(c_2.a(), SchedulersFacade.a(), 0);
        userRepository = _userRepository;
    }
}
