package params

import filterdomain.LoadFiltersDomainBody
import filterdomain.SaveFiltersDomainBody
import filterdomain.SelectedFilter
import meetingdomain.AcceptMeetingDomainBody
import meetingdomain.RejectMeetingDomainBody
import pelravan.PelraVanType
import selection.SelectedFilterCategory

/** The business-matching screens' request bodies under the names they build them by. */
typealias LoadFiltersParams = LoadFiltersDomainBody

/** A component of an event (the free meeting form's days). */
typealias ComponentParams = meetingdomain.ObserveEventDaysDomainBody

/** The filters chosen in each category, as the save call sends them (one group and tag a line). */
fun ApplyFiltersParams(eventId: Int, componentId: Int, categories: List<SelectedFilterCategory>) =
    SaveFiltersDomainBody(eventId, componentId, categories.flatMap { category -> category.itemIds.map { SelectedFilter(category.id, it) } })

/** Accepting an invitation at the meeting session's time and place tag; the mode decides nothing more here. */
@Suppress("UNUSED_PARAMETER")
fun AcceptMeetingParams(
    eventId: Int, componentId: Int, meetingSessionId: Int?, meetingId: Int, placeTagId: Int?,
    startTime: String?, endTime: String?, message: String?, type: PelraVanType
) = AcceptMeetingDomainBody(eventId, componentId, meetingId, startTime, endTime, placeTagId, meetingSessionId, message)

@Suppress("UNUSED_PARAMETER")
fun RejectMeetingParams(eventId: Int, componentId: Int, meetingId: Int, type: PelraVanType) =
    RejectMeetingDomainBody(eventId, componentId, meetingId)
