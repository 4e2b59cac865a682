package myscheduleitem

import agenda2.AgendaSessionDomainModel
import agenda2.EventDay
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import jm.BookingReservationDomainModel

/**
 * One day of my schedule (ObserveMyScheduleUseCase): the day (its index among the days shown, its
 * date) and what I do on it, my sessions, then my booking reservations, then my accepted meetings.
 */
data class MyScheduleDay(@JvmField val eventDay: EventDay, @JvmField val items: List<MeetingItem>)

/** A thing in my schedule's day. Not the meetings list's meetingitems.MeetingItem (a row with its time). */
sealed class MeetingItem {
    data class Session(@JvmField val session: AgendaSessionDomainModel) : MeetingItem()
    data class Booking(@JvmField val booking: BookingReservationDomainModel) : MeetingItem()
    data class Meeting(@JvmField val meeting: PelraVanMeetingDomainModel) : MeetingItem()
}
