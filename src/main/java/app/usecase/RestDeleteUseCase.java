package app.usecase;

import usecase.UseCase;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Takes schedulers first and the repository second, the reverse of the inbox and user use cases.
 */
public final class RestDeleteUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public RestDeleteUseCase(SchedulersFacade schedulersFacade, RestDomainRepository _restDomainRepository) {
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_restDomainRepository, "_restDomainRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        restDomainRepository = _restDomainRepository;
    }
}
