package app.myschedule

import app.meeting.domain.MeetingDomainBody
import app.repository.PelraVanRepository
import io.reactivex.Single
import meetingdomain.DeleteMeetingDomainBody
import schedulers.SchedulersFacade
import threading.IoScheduler
import usecase.UseCase

/** Cancels one of my accepted meetings (its row's cancel button): the meeting is deleted on the server and here. */
class CancelMeetingUseCase(private val repository: PelraVanRepository, facade: SchedulersFacade) :
    UseCase(IoScheduler.get(), SchedulersFacade.mainThread(), 0) {

    fun execute(body: MeetingDomainBody): Single<Any> =
        applySchedulers(repository.deleteMeeting(DeleteMeetingDomainBody(body.eventId, body.componentId, body.meetingId)) as Single<Any>)
}
