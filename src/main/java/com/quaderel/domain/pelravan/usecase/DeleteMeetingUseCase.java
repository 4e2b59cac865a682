package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import meetingdomain.DeleteMeetingDomainBody;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** Deletes a meeting (the server's and the stored one). */
public final class DeleteMeetingUseCase extends UseCase {
    public final PelraVanRepository repository;

    public DeleteMeetingUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single invoke(DeleteMeetingDomainBody body) {
        return applySchedulers(repository.deleteMeeting(body));
    }
}
