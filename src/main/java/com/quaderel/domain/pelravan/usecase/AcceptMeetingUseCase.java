package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import meetingdomain.AcceptMeetingDomainBody;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** Accepts an invitation (at its time and place, or those chosen on the meeting form). */
public final class AcceptMeetingUseCase extends UseCase {
    public final PelraVanRepository repository;

    public AcceptMeetingUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(AcceptMeetingDomainBody body) {
        return applySchedulers(repository.acceptMeeting(body));
    }
}
