/*
 * Builds and sends the meeting request that both meeting forms produce. The start and end millis
 * become formatted timestamps, a blank message becomes null, and the form type decides whether the
 * repository creates, accepts or reschedules. The request runs on the io scheduler and answers on
 * the main thread. progress is true while it runs, and success posts Close on viewEvent. The
 * subscription joins the caller's disposables, so clearing them in onCleared drops a pending
 * answer.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import androidx.lifecycle.MutableLiveData
import app.repository.PelraVanRepository
import com.quaderel.domain.component.model.ComponentDomainModel
import dates.DateFormatter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import meeting.ViewEvent
import meetingdomain.AcceptMeetingDomainBody
import meetingdomain.CreateMeetingDomainBody
import meetingdomain.RescheduleMeetingDomainBody

/**
 * Sends what the meeting form chose, as its type says: a new invitation to [toUserId], the
 * acceptance of an invitation or a meeting's new time; the form closes once the server took it.
 */
internal fun sendMeetingOfType(
    repository: PelraVanRepository,
    disposables: CompositeDisposable,
    progress: MutableLiveData<Boolean>,
    viewEvent: MutableLiveData<ViewEvent>,
    component: ComponentDomainModel,
    type: PelraVanMeetingFragmentType,
    toUserId: String,
    startTime: Long,
    endTime: Long,
    sessionId: Int?,
    placeId: Int?,
    message: String,
    customPlace: String?
) {
    // Both ends go through the same formatter, so start and end reach the server in one format.
    val start = DateFormatter.formatTimestamp(startTime)
    val end = DateFormatter.formatTimestamp(endTime)
    // A blank or whitespace-only message is sent as null rather than as empty text.
    val text = message.ifBlank { null }
    // Accept and Reschedule carry the id of the invitation or session held in the type. Create and
    // Reschedule pass customPlace, and only Create passes toUserId. The result is cast to
    // Single<*> because only success or failure is used.
    val request = when (type) {
        is PelraVanMeetingFragmentType.Create -> repository.createMeeting(
            CreateMeetingDomainBody(component.eventId, component.id, start, end, sessionId, placeId, text, toUserId, customPlace)
        )
        is PelraVanMeetingFragmentType.Accept -> repository.acceptMeeting(
            AcceptMeetingDomainBody(component.eventId, component.id, type.invitation.id, start, end, placeId, sessionId, text)
        )
        is PelraVanMeetingFragmentType.Reschedule -> repository.rescheduleMeeting(
            RescheduleMeetingDomainBody(component.eventId, component.id, type.session.id, start, end, placeId, text, sessionId, customPlace)
        )
    } as Single<*>
    progress.value = true
    disposables.add(
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                progress.value = false
                viewEvent.value = ViewEvent.Close
            },
            {
                // On failure progress clears but no view event is posted, so the form stays open.
                progress.value = false
                it.printStackTrace()
            }
        )
    )
}
