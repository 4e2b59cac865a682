/*
 * Logs a user in with a LinkedIn body via the REST repository. It adds a success-only side effect
 * whose function holds this use case and can therefore use the authorization repository.
 * SingleDoOnSuccess forwards the repository's value unchanged to whoever subscribes.
 */
package com.quaderel.domain.authorization.login;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import rest.RestDomainRepository;

import app.repository.AuthorizationRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import dm.LoginUserWithLinkedInDomainBody;

import bl.RxFunction;


public final class LoginUserWithLinkedInUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public LoginUserWithLinkedInUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * loginUserWithLinkedIn is invoked when execute runs. The function fires once per successful
     * emission and is skipped entirely when the Single errors.
     */
    public final Single execute(final LoginUserWithLinkedInDomainBody domainBody) {
        final Single loginUserWithLinkedInSingle = restDomainRepository.loginUserWithLinkedIn(domainBody);
        final LoginUserWithLinkedInUseCase$execute$1 function = new LoginUserWithLinkedInUseCase$execute$1(this);

        return applySchedulers(
                new SingleDoOnSuccess(loginUserWithLinkedInSingle, new RxFunction(21, function)));
    }
}
