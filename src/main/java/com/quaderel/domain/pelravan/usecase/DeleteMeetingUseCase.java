/*
 * Deletes a meeting through the repository and, once the answer arrives, runs DeleteMeetingLambda
 * with the body and that answer before passing the answer on unchanged.
 */
package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import meetingdomain.DeleteMeetingDomainBody;

import schedulers.SchedulersFacade;

import r9.PelraVanReminderScheduler;

import usecase.UseCase;

/** Deletes a meeting (the server's and the stored one). */
public final class DeleteMeetingUseCase extends UseCase {
    public final PelraVanRepository repository;
    public final PelraVanReminderScheduler reminderScheduler;

    public DeleteMeetingUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade, PelraVanReminderScheduler reminderScheduler) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
        this.reminderScheduler = reminderScheduler;
    }

    public final Single invoke(DeleteMeetingDomainBody body) {
        // The deleted meeting's reminder goes too (DeleteMeetingLambda).
        Single<Boolean> deleted = repository.deleteMeeting(body);
        // The lambda runs synchronously inside map, for a false answer as well as a true one; if
        // it throws, the Single errors instead of emitting.
        return applySchedulers(deleted.map(done -> {
            new DeleteMeetingLambda(this, body).invoke(done);
            return done;
        }));
    }
}
