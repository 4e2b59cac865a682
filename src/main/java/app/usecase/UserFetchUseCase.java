/*
 * Use case storing a UserRepository, built with two main-thread schedulers and the constant 2.
 */
package app.usecase;

import usecase.UseCase;
import app.repository.UserRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import wr.g_2;

public final class UserFetchUseCase extends UseCase {
    public final UserRepository userRepository;

    public UserFetchUseCase(UserRepository _userRepository, SchedulersFacade schedulersFacade) {
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        // The repository and then the facade pass through g_2.i before the repository is stored.
        g_2.i(_userRepository, "_userRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        userRepository = _userRepository;
    }
}
