package eventusecase;

import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Events near the user (GET events with lon, lat and max_id). EventsByLocationDataSource casts
 * repository to RestApiManager and calls getEventsByLocation itself.
 */
public final class EventRepository extends UseCase {

    public final RestDomainRepository repository;

    public EventRepository(SchedulersFacade schedulers, RestDomainRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }
}
