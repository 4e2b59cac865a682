package com.quaderel.domain.authorization.login;

import io.reactivex.internal.operators.single.ScheduledSingle;
import io.reactivex.internal.operators.single.SingleFunctionOperator;

import so.RestDomainRepository;

import app.repository.AuthorizationRepository;

import ts.IoScheduler;

import ea.SchedulersFacade;

import um.UseCase;

import dm.LoginUserWithLinkedInDomainBody;

import bl.RxFunction;

import ft.SingleFlatMapWrapper;

/**
 * Logs a user in with a LinkedIn body. Apart from the repository method, this has the same shape
 * as the email login use case.
 */
public final class LoginUserWithLinkedInUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithLinkedInUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.getInstance(), SchedulersFacade.getMainScheduler(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * loginUserWithLinkedIn is invoked as soon as execute runs. The follow-up gets this instance,
     * not the body, so it works only from the repository result and the injected repositories.
     */
    public final ScheduledSingle execute(final LoginUserWithLinkedInDomainBody domainBody) {
        final SingleFunctionOperator loginUserWithLinkedInSingle = restDomainRepository.loginUserWithLinkedIn(domainBody);
        final LoginUserWithLinkedInUseCase$execute$1 function = new LoginUserWithLinkedInUseCase$execute$1(this);

        return applySchedulers(
                new SingleFlatMapWrapper(loginUserWithLinkedInSingle, new RxFunction(21, function), 3));
    }
}
