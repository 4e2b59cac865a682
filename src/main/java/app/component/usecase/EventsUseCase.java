/*
 * Holds an EventsRepository on top of the UseCase base, set up like the other use cases with the
 * IO and main-thread schedulers; it defines no operations of its own.
 */
package app.component.usecase;

import schedulers.SchedulersFacade;
import app.repository.EventsRepository;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class EventsUseCase extends UseCase {

    public final EventsRepository eventsRepository;

    public EventsUseCase(SchedulersFacade facade,
                         EventsRepository _eventsRepository) {

        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);

        Intrinsics.checkNotNullParameter(facade, "facade");
        // A null repository throws here, before the field is assigned.
        Intrinsics.checkNotNullParameter(
                _eventsRepository, "_eventsRepository");

        eventsRepository = _eventsRepository;
    }
}
