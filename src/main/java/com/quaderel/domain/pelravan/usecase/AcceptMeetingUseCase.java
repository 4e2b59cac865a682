/*
 * Sends the acceptance through the repository and chains AcceptMeetingLambda on the accepted
 * meeting, all under the io and main-thread schedulers handed to the superclass.
 */
package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;

import io.reactivex.Single;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import io.reactivex.schedulers.Schedulers;

import meetingdomain.AcceptMeetingDomainBody;

import schedulers.SchedulersFacade;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import r9.PelraVanReminderScheduler;

import usecase.UseCase;

/** Accepts an invitation (at its time and place, or those chosen on the meeting form). */
public final class AcceptMeetingUseCase extends UseCase {
    public final PelraVanRepository repository;
    public final GetCurrentEventUseCase eventLoader;
    public final PelraVanReminderScheduler reminderScheduler;

    public AcceptMeetingUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade, GetCurrentEventUseCase eventLoader,
            PelraVanReminderScheduler reminderScheduler) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
        this.eventLoader = eventLoader;
        this.reminderScheduler = reminderScheduler;
    }

    /**
     * Returns a raw Single whose value is the accepted PelraVanMeetingDomainModel.
     */
    public final Single execute(AcceptMeetingDomainBody body) {
        // The accepted meeting gets its reminder (AcceptMeetingLambda); the answer stays the meeting.
        Single<PelraVanMeetingDomainModel> accepted = repository.acceptMeeting(body);
        // map drops the lambda's own result, so subscribers get the accepted meeting; if the
        // lambda's Single fails, the chain fails and the meeting is not emitted, even though
        // acceptMeeting succeeded.
        return applySchedulers(accepted.flatMap(meeting -> new AcceptMeetingLambda(this).invoke(meeting).map(scheduled -> meeting)));
    }
}
