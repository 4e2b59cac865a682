package eventusecase;

import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages of one dashboard list (GET events with type_id and max_id). The pagination source casts
 * repository to RestApiManager and calls getEvents itself.
 */
public final class GetEventsUseCase extends UseCase {

    public final RestDomainRepository repository;

    public GetEventsUseCase(SchedulersFacade schedulers, RestDomainRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }
}
