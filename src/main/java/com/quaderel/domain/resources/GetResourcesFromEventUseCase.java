/*
 * Loads the resources that belong to one event. execute reads the event's locally stored resource
 * components and flat-maps them through a lambda that holds this use case. The Single then goes
 * through applySchedulers with the schedulers set in the constructor.
 */
package com.quaderel.domain.resources;

import usecase.UseCase;

import com.quaderel.data.storage.events.EventsStorage;

import app.event.domain.EventIdDomainBody;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.internal.Intrinsics;

import mappers.FunctionWrapper;

import app.repository.EventsRepository;
import app.repository.ResourcesRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

public final class GetResourcesFromEventUseCase extends UseCase {

    /**
     * Must be an EventsStorage at runtime, because execute casts it without checking.
     */
    public final EventsRepository eventsRepository;

    public final ResourcesRepository resourcesRepository;

    public GetResourcesFromEventUseCase(
            SchedulersFacade facade,
            EventsRepository _eventsRepository,
            ResourcesRepository _resourcesRepository
    ) {
        // The first scheduler given to the base class is the Android main-thread scheduler, not
        // the io scheduler that the partner and component use cases pass. The facade argument is
        // only null-checked.
        super(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                SchedulersFacade.mainThread(),
                2
        );
        Intrinsics.checkNotNullParameter(
                facade,
                "facade"
        );
        Intrinsics.checkNotNullParameter(
                _eventsRepository,
                "_eventsRepository"
        );
        Intrinsics.checkNotNullParameter(
                _resourcesRepository,
                "_resourcesRepository"
        );
        this.eventsRepository = _eventsRepository;
        this.resourcesRepository = _resourcesRepository;
    }

    public final Single execute(
            EventIdDomainBody argument
    ) {
        Intrinsics.checkNotNullParameter(
                argument,
                "argument"
        );
        // The lambda runs only when the local read succeeds; a storage error reaches the
        // subscriber unchanged.
        return applySchedulers(
                new SingleFlatMap(
                        ((EventsStorage) eventsRepository).getLocalResourceComponents(
                                argument
                        ),
                        new FunctionWrapper(7, new GetResourcesFromEventUseCaseExecuteLambda(this))
                )
        );
    }

}
