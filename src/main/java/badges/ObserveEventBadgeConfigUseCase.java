/*
 * Turns an event id into the repository's badge-config stream. The stream is handed to
 * applySchedulers with the IO and main-thread schedulers given to UseCase.
 */
package badges;

import app.event.domain.EventIdDomainBody;
import app.repository.EventBadgeRepository;
import badge.EventBadgeConfig;
import io.reactivex.Observable;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The stored badge config of an event, emitted again whenever it changes.
 */
public final class ObserveEventBadgeConfigUseCase extends UseCase {

    public final EventBadgeRepository repository;

    public ObserveEventBadgeConfigUseCase(EventBadgeRepository repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Observable<EventBadgeConfig> execute(int eventId) {
        // The unchecked cast assumes the stream emits EventBadgeConfig. A different element type
        // fails only where a subscriber uses the value.
        return applySchedulers((Observable<EventBadgeConfig>) repository.observeEventBadgeConfig(new EventIdDomainBody(eventId)));
    }
}
