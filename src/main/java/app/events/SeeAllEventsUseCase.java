package app.events;

import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches all events by phrase, page by page (SearchViewModel.searchForEventsUseCase; the paged data sources call the REST client).
 */
public final class SeeAllEventsUseCase extends UseCase {

    public final RestDomainRepository client;

    public SeeAllEventsUseCase(SchedulersFacade schedulersFacade, RestDomainRepository client) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.client = client;
    }
}
