package com.quaderel.domain.authorization.register;

import io.reactivex.internal.operators.single.ScheduledSingle;
import io.reactivex.internal.operators.single.SingleFunctionOperator;

import so.RestDomainRepository;

import app.repository.AuthorizationRepository;

import ts.IoScheduler;

import ea.SchedulersFacade;

import um.UseCase;

import app.register.model.RegisterDomainBody;

import bl.RxFunction;

import ft.SingleFlatMapWrapper;

/**
 * Registers a user. Its chain has the same shape as the login use cases, with registerUser as the
 * first call.
 */
public final class RegisterUserUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;

    public RegisterUserUseCase(
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.getInstance(), SchedulersFacade.getMainScheduler(), 2);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
    }

    /**
     * registerUser is invoked as soon as execute runs. The follow-up holds this instance, not the
     * body, so the body's fields reach it only through the repository result.
     */
    public final ScheduledSingle execute(final RegisterDomainBody domainBody) {
        final SingleFunctionOperator registerUserSingle = restDomainRepository.registerUser(domainBody);
        final RegisterUserUseCase$execute$1 function = new RegisterUserUseCase$execute$1(this);

        return applySchedulers(
                new SingleFlatMapWrapper(registerUserSingle, new RxFunction(23, function), 3));
    }
}
