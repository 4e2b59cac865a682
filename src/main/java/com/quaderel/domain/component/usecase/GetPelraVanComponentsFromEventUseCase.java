/*
 * Wraps a single storage read in the UseCase schedulers. execute casts the repository to
 * EventsStorage, asks it for the local business-matching components of domainBody.eventId, and
 * returns that Single through applySchedulers.
 */
package com.quaderel.domain.component.usecase;

import app.event.domain.EventIdDomainBody;
import app.repository.EventsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The business-matching (PelraVan) components of an event, read from the local tables.
 */
public final class GetPelraVanComponentsFromEventUseCase extends UseCase {
    public final EventsRepository eventsRepository;

    public GetPelraVanComponentsFromEventUseCase(SchedulersFacade schedulers, EventsRepository _eventsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        eventsRepository = _eventsRepository;
    }

    public final Single execute(EventIdDomainBody domainBody) {
        Intrinsics.checkNotNullParameter(domainBody, "domainBody");
        // The cast needs the injected repository to be an EventsStorage; any other implementation
        // throws ClassCastException here, when execute is called.
        return applySchedulers(((EventsStorage) eventsRepository).getLocalPelraVanComponents(domainBody.eventId));
    }
}
