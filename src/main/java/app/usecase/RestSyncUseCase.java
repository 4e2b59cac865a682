/*
 * Use case storing a RestDomainRepository, built with two main-thread schedulers and the constant
 * 2.
 */
package app.usecase;

import usecase.UseCase;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import wr.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class RestSyncUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public RestSyncUseCase(SchedulersFacade schedulersFacade, RestDomainRepository _restDomainRepository) {
        // Kotlin's Intrinsics.checkNotNullParameter throws when the repository is null, before the
        // facade reaches g_2.i.
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2); Intrinsics.checkNotNullParameter(_restDomainRepository, "_restDomainRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        restDomainRepository = _restDomainRepository;
    }
}
