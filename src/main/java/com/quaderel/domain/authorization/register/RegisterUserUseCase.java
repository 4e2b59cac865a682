/*
 * Registers a user by passing the registration body to the REST repository. On a successful
 * emission, it runs a side-effect function that holds this use case and can reach the
 * authorization repository. SingleDoOnSuccess leaves the repository's result untouched for the
 * subscriber.
 */
package com.quaderel.domain.authorization.register;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import rest.RestDomainRepository;

import app.repository.AuthorizationRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import app.register.model.RegisterDomainBody;

import bl.RxFunction;


public final class RegisterUserUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public RegisterUserUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * registerUser is called immediately inside execute; the success function runs only after
     * subscription and only if registration succeeds.
     */
    public final Single execute(final RegisterDomainBody domainBody) {
        final Single registerUserSingle = restDomainRepository.registerUser(domainBody);
        final RegisterUserUseCase$execute$1 function = new RegisterUserUseCase$execute$1(this);

        return applySchedulers(
                new SingleDoOnSuccess(registerUserSingle, new RxFunction(23, function)));
    }
}
