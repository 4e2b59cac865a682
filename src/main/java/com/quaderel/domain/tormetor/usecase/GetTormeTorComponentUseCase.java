/*
 * Loads an event's TormeTor components from local storage. It passes them, with the event id, to a
 * lambda holding this use case, and the resulting Single goes through applySchedulers with the io
 * scheduler and the main thread.
 */
package com.quaderel.domain.tormetor.usecase;

import usecase.UseCase;

import com.quaderel.data.storage.events.EventsStorage;

import converters.FunctionWrapper;

import app.event.domain.EventIdDomainBody;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.internal.Intrinsics;

import app.repository.EventsRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

public final class GetTormeTorComponentUseCase extends UseCase {

    /**
     * Must be an EventsStorage at runtime, because execute casts it.
     */
    public final EventsRepository eventsRepository;

    public GetTormeTorComponentUseCase(
            SchedulersFacade schedulersFacade,
            EventsRepository _eventsRepository
    ) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(),2);
        Intrinsics.checkNotNullParameter(
                _eventsRepository,
                "_eventsRepository"
        );
        Intrinsics.checkNotNullParameter(
                schedulersFacade,
                "schedulersFacade"
        );
        this.eventsRepository = _eventsRepository;
    }

    public final Single execute(EventIdDomainBody argument) {
        // The lambda gets the same event id that was used for the storage read, and runs only if
        // that read succeeds.
        return applySchedulers(
               new SingleFlatMap(
                       ((EventsStorage) eventsRepository).getLocalTormeTorComponents(argument),
                       new FunctionWrapper(1, new GetTormeTorComponentUseCase$execute$1(this, argument))
               )
        );
    }

}
