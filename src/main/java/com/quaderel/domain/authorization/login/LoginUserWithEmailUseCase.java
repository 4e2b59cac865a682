/*
 * Logs a user in with email credentials by sending the body to the REST repository. It attaches a
 * success-only side-effect function that holds this use case and so can reach the authorization
 * repository. The login result is passed on to the subscriber unchanged, and an error skips the
 * function.
 */
package com.quaderel.domain.authorization.login;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import rest.RestDomainRepository;

import app.repository.AuthorizationRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import dm.LoginUserWithEmailDomainBody;

import bl.RxFunction;


public final class LoginUserWithEmailUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithEmailUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * loginUserWithEmail is called as soon as execute runs, while the side effect fires only on a
     * successful emission after subscription.
     */
    public final Single execute(final LoginUserWithEmailDomainBody domainBody) {
        final Single loginUserWithEmailSingle = restDomainRepository.loginUserWithEmail(domainBody);
        final LoginUserWithEmailUseCase$execute$1 function = new LoginUserWithEmailUseCase$execute$1(this);

        return applySchedulers(
                new SingleDoOnSuccess(loginUserWithEmailSingle, new RxFunction(19, function)));
    }
}
