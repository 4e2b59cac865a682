/*
 * Loads an event component through EventsRepository and returns the result with the base class's
 * schedulers applied.
 */
package app.component.usecase;

import app.component.domain.ComponentIdDomainBody;
import schedulers.SchedulersFacade;
import app.repository.EventsRepository;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LoadEventUseCase extends UseCase {

    public final EventsRepository eventRepository;

    public LoadEventUseCase(SchedulersFacade schedulers,
                            EventsRepository _eventRepository) {

        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);

        Intrinsics.checkNotNullParameter(schedulers,
                "schedulers");
        Intrinsics.checkNotNullParameter(_eventRepository,
                "_eventRepository");

        eventRepository = _eventRepository;
    }

    /**
     * Passes the body straight to getLocalComponent, so what the Single emits is decided entirely
     * by the repository. eventRepository cannot be null here because the constructor rejects null.
     */
    public final io.reactivex.Single loadEvent(ComponentIdDomainBody body) {

        return applySchedulers(
                eventRepository
                        .getLocalComponent(body));
    }
}
