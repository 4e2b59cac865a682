/*
 * Asks the repository to load a component's meetings; LoadPelraVanUseCase loads the same meetings
 * through the storage, after the component's sessions.
 */
package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import meetingdomain.LoadMeetingsDomainBody;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** Loads a business-matching component's meetings from the server into the database. */
public final class LoadMeetingsUseCase extends UseCase {
    public final PelraVanRepository repository;

    public LoadMeetingsUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(LoadMeetingsDomainBody body) {
        // The repository's answer and errors pass through unmapped, with the superclass schedulers
        // applied.
        return applySchedulers(repository.loadMeetings(body));
    }
}
