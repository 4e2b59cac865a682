package com.quaderel.domain.authorization.login;

import io.reactivex.internal.operators.single.ScheduledSingle;
import io.reactivex.internal.operators.single.SingleFunctionOperator;

import so.RestDomainRepository;

import app.repository.AuthorizationRepository;

import ts.IoScheduler;

import ea.SchedulersFacade;

import um.UseCase;

import dm.LoginUserWithEmailDomainBody;

import bl.RxFunction;

import ft.SingleFlatMapWrapper;

/**
 * Logs a user in with an email body. The repository result is handed to a step that holds this use
 * case.
 */
public final class LoginUserWithEmailUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithEmailUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.getInstance(), SchedulersFacade.getMainScheduler(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * loginUserWithEmail is invoked as soon as execute runs. The follow-up gets this instance, not
     * the body, so it works only from the repository result and the injected repositories.
     */
    public final ScheduledSingle execute(final LoginUserWithEmailDomainBody domainBody) {
        final SingleFunctionOperator loginUserWithEmailSingle = restDomainRepository.loginUserWithEmail(domainBody);
        final LoginUserWithEmailUseCase$execute$1 function = new LoginUserWithEmailUseCase$execute$1(this);

        return applySchedulers(
                new SingleFlatMapWrapper(loginUserWithEmailSingle, new RxFunction(19, function), 3));
    }
}
