/*
 * Looks up through the repository the component a stored meeting belongs to, and hands back the
 * repository's Single with the superclass schedulers applied.
 */
package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import meetingdomain.GetComponentForMeetingDomainBody;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** The business-matching component of a stored meeting (the meeting form's argument when my schedule reschedules it). */
public final class GetComponentForMeetingUseCase extends UseCase {
    public final PelraVanRepository repository;

    public GetComponentForMeetingUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 0);
        this.repository = repository;
    }

    public final Single execute(GetComponentForMeetingDomainBody body) {
        // Nothing is mapped, so the repository's value and errors reach the caller as they are.
        return applySchedulers(repository.getComponentForMeeting(body));
    }
}
