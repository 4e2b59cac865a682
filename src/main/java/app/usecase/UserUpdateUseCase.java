/*
 * Use case storing a UserRepository, built with two main-thread schedulers and the constant 0.
 */
package app.usecase;

import usecase.UseCase;
import app.repository.UserRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import wr.g_2;

public final class UserUpdateUseCase extends UseCase {
    public final UserRepository userRepository;

    public UserUpdateUseCase(UserRepository _userRepository, SchedulersFacade schedulersFacade) {
        // Passes 0 as the third argument, where every other use case shown here passes 2.
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 0);
        g_2.i(_userRepository, "_userRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        userRepository = _userRepository;
    }
}
