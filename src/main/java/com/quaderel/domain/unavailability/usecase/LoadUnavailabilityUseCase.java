/*
 * Asks the repository to load the event's unavailable ranges and turns whatever it returns into
 * true, so callers learn only that the load finished. The work is subscribed on the io scheduler
 * and its result is delivered on the main thread through applySchedulers.
 */
package com.quaderel.domain.unavailability.usecase;

import app.event.domain.EventIdDomainBody;

import com.quaderel.data.storage.events.UnavailabilityStorage;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import repository.UnavailabilityRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** Loads the user's unavailable ranges of an event from the server; answers true once loaded. */
public final class LoadUnavailabilityUseCase extends UseCase {
    public final UnavailabilityRepository repository;

    public LoadUnavailabilityUseCase(UnavailabilityRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 0);
        this.repository = repository;
    }

    public final Single<Boolean> execute(EventIdDomainBody body) {
        Single<?> loaded = ((UnavailabilityStorage) repository).loadUnavailability(body);
        // An error from the load passes through map unchanged, so callers get that error instead
        // of false.
        return applySchedulers(loaded.map(unavailabilities -> true));
    }
}
