/*
 * Logs a user in with a Facebook body through the REST repository. On success, a side-effect
 * function holding this use case runs, which gives it access to the authorization repository. The
 * emitted result itself passes through SingleDoOnSuccess unchanged.
 */
package com.quaderel.domain.authorization.login;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import rest.RestDomainRepository;

import app.repository.AuthorizationRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import dm.LoginUserWithFacebookDomainBody;

import bl.RxFunction;


public final class LoginUserWithFacebookUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithFacebookUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * The repository call happens eagerly inside execute. A failed login reaches the subscriber as
     * an error and never invokes the success function.
     */
    public final Single execute(final LoginUserWithFacebookDomainBody domainBody) {
        final Single loginUserWithFacebookSingle = restDomainRepository.loginUserWithFacebook(domainBody);
        final LoginUserWithFacebookUseCase$execute$1 function = new LoginUserWithFacebookUseCase$execute$1(this);

        return applySchedulers(
                new SingleDoOnSuccess(loginUserWithFacebookSingle, new RxFunction(20, function)));
    }
}
