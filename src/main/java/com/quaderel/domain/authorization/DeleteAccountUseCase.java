/*
 * Deletes the account through the REST repository, after first requiring a logged-in user. Once
 * the deletion succeeds, it runs a side-effect function that holds this use case and can reach its
 * REST, authorization and settings repositories. The value emitted by deleteUser reaches the
 * subscriber unchanged.
 */
package com.quaderel.domain.authorization;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import rest.RestDomainRepository;

import app.repository.SettingsRepository;
import app.repository.AuthorizationRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import bl.RxFunction;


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
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 3);
        restDomainRepository = _restDomainRepository;
        authorizationRepository = _authorizationRepository;
        storageRepository = _storageRepository;
    }

    /**
     * The check runs synchronously, so a logged-out caller gets IllegalStateException thrown from
     * execute itself rather than a failing Single, and deleteUser is never called. If deletion
     * fails, the success function is skipped.
     */
    public final Single execute() {
        if (!authorizationRepository.isUserLoggedIn()) {
            throw new IllegalStateException("Can't delete account, because user is not authorized");
        }

        final Single deleteUserSingle = restDomainRepository.deleteUser();
        final DeleteAccountUseCase$execute$1 function = new DeleteAccountUseCase$execute$1(this);

        return applySchedulers(
                new SingleDoOnSuccess(deleteUserSingle, new RxFunction(18, function)));
    }
}
