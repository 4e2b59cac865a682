package com.quaderel.domain.settings.password;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Changes the signed-in user's password (PUT user/change_password): the server checks the current
 * one first. Answers true when the change is done.
 */
public final class ChangePasswordUseCase extends UseCase {
    public final RestDomainRepository repository;

    public ChangePasswordUseCase(SchedulersFacade schedulersFacade, RestDomainRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        this.repository = _repository;
    }

    public final Single execute(String currentPassword, String newPassword, String newPasswordConfirmation) {
        return applySchedulers(((RestApiManager) repository).changePassword(currentPassword, newPassword, newPasswordConfirmation));
    }
}
