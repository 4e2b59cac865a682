/*
 * Changes the signed-in user's email. execute takes the first currently logged-in user and passes
 * it, with the request body, to a lambda that holds this use case. That lambda's Single is fed to
 * a second lambda that holds no state, and the whole chain goes through applySchedulers. The
 * profile-update and email-login use cases are kept as fields that the first lambda can reach.
 */
package com.quaderel.domain.settings.email;

import usecase.UseCase;

import com.quaderel.data.storage.users.UserStorage;

import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;

import emailchange.ChangeEmailBody;
import emailchange.FunctionWrapper;

import io.reactivex.internal.operators.single.SingleFlatMap;

import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableElementAtSingle;

import kotlin.jvm.internal.Intrinsics;

import profile.UpdateMyProfileUseCase;

import app.repository.UserRepository;

import schedulers.SchedulersFacade;
import threading.IoScheduler;

public final class ChangeEmailUseCase extends UseCase {

    public final UpdateMyProfileUseCase updateMyProfileUseCase;

    public final LoginUserWithEmailUseCase loginUserWithEmailUseCase;

    /**
     * Must be a UserStorage at runtime, because execute casts it.
     */
    public final UserRepository userRepository;

    public ChangeEmailUseCase(
        UserRepository _userRepository,
        UpdateMyProfileUseCase _updateMyProfileUseCase,
        LoginUserWithEmailUseCase _loginUserWithEmailUseCase,
        SchedulersFacade schedulersFacade
    ) {
        // schedulersFacade is only null-checked; the schedulers come from IoScheduler and the main
        // thread.
        super(
                IoScheduler.get(),
                SchedulersFacade.mainThread(),
                2
        );
        Intrinsics.checkNotNullParameter(
                _userRepository,
                "_userRepository"
        );
        Intrinsics.checkNotNullParameter(
                _updateMyProfileUseCase,
                "_updateMyProfileUseCase"
        );
        Intrinsics.checkNotNullParameter(
                _loginUserWithEmailUseCase,
                "_loginUserWithEmailUseCase"
        );
        Intrinsics.checkNotNullParameter(
                schedulersFacade,
                "schedulersFacade"
        );
        this.userRepository = _userRepository;
        this.updateMyProfileUseCase = _updateMyProfileUseCase;
        this.loginUserWithEmailUseCase = _loginUserWithEmailUseCase;
    }

    public final Single execute(ChangeEmailBody body) {
        // Index 0 with a null default takes the first user and disposes the source. If the source
        // completes empty, it fails with NoSuchElementException. Each flat-map stage runs only
        // after the previous one succeeds, and any error skips the remaining lambdas.
        return  applySchedulers(
                new SingleFlatMap(
                        new SingleFlatMap(
                                new ObservableElementAtSingle(
                                        ((UserStorage) userRepository).getCurrentlyLoggedInUser(), 0L, null
                                ),
                                new FunctionWrapper(1, new ChangeEmailUseCase$execute$1(this, body))
                        ),
                        new FunctionWrapper(2, ChangeEmailUseCase$execute$2.INSTANCE)
                )
        );
    }

}
