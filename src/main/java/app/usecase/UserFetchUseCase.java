package app.usecase;

import app.base.UseCase;
import app.repository.UserRepository;
import app.scheduler.SchedulersFacade;

import ts.c_2;

import wr.g_2;

/**
 * Use case over UserRepository. The repository is set once here, since the field is final.
 */
public final class UserFetchUseCase extends UseCase {
    public final UserRepository userRepository;

    public UserFetchUseCase(UserRepository _userRepository, SchedulersFacade schedulersFacade) {
        g_2.i(_userRepository, "_userRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        super(c_2.a(), SchedulersFacade.a(), 2);
        userRepository = _userRepository;
    }
}
