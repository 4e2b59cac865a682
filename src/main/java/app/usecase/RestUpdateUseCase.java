/*
 * Use case storing a RestDomainRepository; unlike the other Rest use cases, it gives UseCase the
 * IO scheduler first.
 */
package app.usecase;

import usecase.UseCase;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import wr.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class RestUpdateUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public RestUpdateUseCase(SchedulersFacade schedulersFacade, RestDomainRepository _restDomainRepository) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // Intrinsics throws here on a null facade before the repository reaches g_2.i.
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        g_2.i(_restDomainRepository, "_restDomainRepository");
        restDomainRepository = _restDomainRepository;
    }
}
