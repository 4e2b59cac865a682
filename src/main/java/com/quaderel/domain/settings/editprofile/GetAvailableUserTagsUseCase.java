/*
 * Builds a Single of the tags available to the user in the current event. execute starts from the
 * user's events in EventsStorage and passes them through two nested stages. Each stage is given a
 * lambda that holds this use case, through which the current-event use case and the REST
 * repository are reachable. The outer stage's result goes through applySchedulers.
 */
package com.quaderel.domain.settings.editprofile;

import usecase.UseCase;

import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import io.reactivex.internal.operators.single.c_2;

import kotlin.jvm.internal.Intrinsics;

import app.repository.EventsRepository;

import rest.RestDomainRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import usertags.FunctionWrapper;

/**
 * Get all tags for a specific user in current Event
 */
public final class GetAvailableUserTagsUseCase extends UseCase {

    public final GetCurrentEventUseCase getCurrentEventUseCase;

    /**
     * Must be an EventsStorage at runtime, because execute casts it.
     */
    public final EventsRepository eventRepository;

    public final RestDomainRepository restDomainRepository;

    public GetAvailableUserTagsUseCase(
            EventsRepository _eventRepository,
            GetCurrentEventUseCase _getCurrentEventUseCase,
            RestDomainRepository _restDomainRepository,
            SchedulersFacade schedulersFacade
    ) {
        // schedulersFacade is only null-checked below; the base class takes the io scheduler and
        // the main thread directly.
        super(
                threading.IoScheduler.get(),
                SchedulersFacade.mainThread(),
                3
        );
        Intrinsics.checkNotNullParameter(
                _eventRepository,
                "_eventRepository"
        );
        Intrinsics.checkNotNullParameter(
                _getCurrentEventUseCase,
                "_getCurrentEventUseCase"
        );
        Intrinsics.checkNotNullParameter(
                _restDomainRepository,
                "_restDomainRepository"
        );
        Intrinsics.checkNotNullParameter(
                schedulersFacade,
                "schedulersFacade"
        );
        this.eventRepository = _eventRepository;
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.restDomainRepository = _restDomainRepository;
    }

    public final Single execute() {
        // The stage with the first lambda wraps the events Single directly, and the stage with the
        // second lambda wraps that stage. The second lambda therefore sits nearer the subscriber.
        return applySchedulers(
                new c_2(
                        new c_2(
                                ((EventsStorage) eventRepository).getMyEvents(),
                                new FunctionWrapper(7, new GetAvailableUserTagsUseCase$execute$1(this)),
                                0
                        ),
                        new FunctionWrapper(8, new GetAvailableUserTagsUseCase$execute$2(this)),
                        0
                )
        );
    }

}
