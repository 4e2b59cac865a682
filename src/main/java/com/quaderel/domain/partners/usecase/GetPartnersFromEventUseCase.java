/*
 * Loads the partners that belong to one event. execute reads the event's locally stored partner
 * components, then hands them to a flat-map lambda that holds this use case. The resulting Single
 * goes through applySchedulers with the schedulers given to the base class.
 */
package com.quaderel.domain.partners.usecase;

import usecase.UseCase;

import com.quaderel.data.storage.events.EventsStorage;

import app.event.domain.EventIdDomainBody;

import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.internal.Intrinsics;

import mappers.FunctionWrapper;

import app.repository.EventsRepository;
import app.repository.PartnersRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

public final class GetPartnersFromEventUseCase extends UseCase {

    /**
     * Must be an EventsStorage at runtime, because execute casts it without checking.
     */
    public final EventsRepository eventsRepository;

    /**
     * Public, so it can be reached from the flat-map lambda, which receives this use case.
     */
    public final PartnersRepository partnersRepository;

    /**
     * facade is null-checked but never stored; the schedulers are the io scheduler and the main
     * thread.
     */
    public GetPartnersFromEventUseCase(
            SchedulersFacade facade,
            EventsRepository _eventsRepository,
            PartnersRepository _partnersRepository
    ) {
        super(
                threading.IoScheduler.get(),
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
                _partnersRepository,
                "_partnersRepository"
        );
        this.eventsRepository = _eventsRepository;
        this.partnersRepository = _partnersRepository;
    }

    public final Single execute(
            EventIdDomainBody argument
    ) {
        // A null event id throws here, before any storage access.
        Intrinsics.checkNotNullParameter(
                argument,
                "argument"
        );
        // The lambda runs only after the local component read succeeds. If that read fails, the
        // error passes straight through and the lambda is never called.
        return applySchedulers(
                new SingleFlatMap(
                        ((EventsStorage) eventsRepository)
                                .getLocalPartnerComponents(
                                        argument
                                ),
                        new FunctionWrapper(6, new GetPartnersFromEventUseCaseExecuteLambda(this))
                )
        );
    }

}
