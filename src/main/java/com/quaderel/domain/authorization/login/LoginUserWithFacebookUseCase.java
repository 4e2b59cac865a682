package com.quaderel.domain.authorization.login;

import io.reactivex.internal.operators.single.ScheduledSingle;
import io.reactivex.internal.operators.single.SingleFunctionOperator;

import so.RestDomainRepository;

import app.repository.AuthorizationRepository;

import ts.IoScheduler;

import ea.SchedulersFacade;

import um.UseCase;

import dm.LoginUserWithFacebookDomainBody;

import bl.RxFunction;

import ft.SingleFlatMapWrapper;

/**
 * Logs a user in with a Facebook body. Apart from the repository method, this has the same shape
 * as the email login use case.
 */
public final class LoginUserWithFacebookUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithFacebookUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.getInstance(), SchedulersFacade.getMainScheduler(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * loginUserWithFacebook is invoked as soon as execute runs. The follow-up gets this instance,
     * not the body, so it works only from the repository result and the injected repositories.
     */
    public final ScheduledSingle execute(final LoginUserWithFacebookDomainBody domainBody) {
        final SingleFunctionOperator loginUserWithFacebookSingle = restDomainRepository.loginUserWithFacebook(domainBody);
        final LoginUserWithFacebookUseCase$execute$1 function = new LoginUserWithFacebookUseCase$execute$1(this);

        return applySchedulers(
                new SingleFlatMapWrapper(loginUserWithFacebookSingle, new RxFunction(20, function), 3));
    }
}
