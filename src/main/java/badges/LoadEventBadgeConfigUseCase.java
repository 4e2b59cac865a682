package badges;

import app.event.domain.EventIdDomainBody;
import app.repository.EventBadgeRepository;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches an event's badge config from the server (GET events/{id}/badge/config) and saves it, so
 * that ObserveEventBadgeConfigUseCase's stream picks it up.
 */
public final class LoadEventBadgeConfigUseCase extends UseCase {

    public final EventBadgeRepository repository;

    public LoadEventBadgeConfigUseCase(EventBadgeRepository repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(int eventId) {
        return applySchedulers(repository.loadEventBadgeConfig(new EventIdDomainBody(eventId)));
    }
}
