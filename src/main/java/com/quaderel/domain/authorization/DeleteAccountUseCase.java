package com.quaderel.domain.authorization;

import io.reactivex.internal.operators.single.SingleFunctionOperator;

import rs.CombineLatestUseCase;

import so.RestDomainRepository;

import app.repository.SettingsRepository;
import app.repository.AuthorizationRepository;

import ts.IoScheduler;

import ea.SchedulersFacade;

import um.UseCase;

import bl.RxFunction;

import ft.SingleFlatMapWrapper;

public final class DeleteAccountUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;
    public final AuthorizationRepository authorizationRepository;
    public final SettingsRepository storageRepository;

    public DeleteAccountUseCase(
            SchedulersFacade schedulersFacade,
            final RestDomainRepository _restDomainRepository,
            final AuthorizationRepository _authorizationRepository,
            final SettingsRepository _storageRepository
    ) {
        super(IoScheduler.getInstance(), SchedulersFacade.getMainScheduler(), 3);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
        storageRepository = _storageRepository;
    }

    /**
     * The authorization check throws synchronously, before any Single exists. Callers must expect
     * an IllegalStateException from execute itself, not only an error in the returned chain.
     */
    public final CombineLatestUseCase execute() {
        if (!authorizationRepository.isAuthorized()) {
            throw new IllegalStateException("Can't delete account, because user is not authorized");
        }

        // deleteUser is requested only once the user is authorized. The follow-up step gets this
        // instance so it can reach the authorization and storage repositories.
        final SingleFunctionOperator deleteUserSingle = restDomainRepository.deleteUser();
        final DeleteAccountUseCase$execute$1 function = new DeleteAccountUseCase$execute$1(this);

        return applySchedulers(
                new SingleFlatMapWrapper(deleteUserSingle, new RxFunction(18, function), 3));
    }
}
