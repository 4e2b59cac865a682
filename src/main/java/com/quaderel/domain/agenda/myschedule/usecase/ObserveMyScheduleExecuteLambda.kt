/*
 * Groups sessions, booking reservations and accepted meetings into one list of items per day id,
 * then turns each group into a MyScheduleDay. Within a day, all sessions come first, then
 * bookings, then meetings, each in input order.
 */
package com.quaderel.domain.agenda.myschedule.usecase

import agenda2.AgendaSessionDomainModel
import agenda2.EventDay
import booking.PelraVanMeetingFragmentModule
import pelravan.PelraVanDayMeetings
import myscheduleitem.MeetingItem
import myscheduleitem.MyScheduleDay

class ObserveMyScheduleExecuteLambda(
  private val useCase: ObserveMyScheduleUseCase
) : (
  List<AgendaSessionDomainModel>,
  List<PelraVanDayMeetings>,
  List<PelraVanMeetingFragmentModule>
) -> List<MyScheduleDay> by { agendaSessions, pelraVanMeetings, bookingReservations ->
  val toReturn: MutableMap<String, MutableList<MeetingItem>> = mutableMapOf()

  /**
   * Each branch either appends to the day's list or starts it, so a day id appears only once in
   * the map, whichever source adds it first.
   */
  agendaSessions.forEach { agendaSession ->
    if (toReturn[agendaSession.day.dayId] != null) {
      toReturn[agendaSession.day.dayId]?.add(MeetingItem.Session(agendaSession))
    } else {
      toReturn[agendaSession.day.dayId] = mutableListOf(MeetingItem.Session(agendaSession))
    }
  }

  bookingReservations.forEach { bookingReservation ->
    if (toReturn[bookingReservation.day.dayId] != null) {
      toReturn[bookingReservation.day.dayId]?.add(
        MeetingItem.Booking(
          bookingReservation
        )
      )
    } else {
      toReturn[bookingReservation.day.dayId] = mutableListOf(
        MeetingItem.Booking(
          bookingReservation
        )
      )
    }
  }

  /**
   * Each entry carries one day and several meetings, all added at once. An entry with no meetings
   * still creates an empty list for its day.
   */
  pelraVanMeetings.forEach { pair ->
    if (toReturn[pair.day.dayId] != null) {
      toReturn[pair.day.dayId]?.addAll(pair.meetings.map { MeetingItem.Meeting(it) })
    } else {
      toReturn[pair.day.dayId] = pair.meetings.map { MeetingItem.Meeting(it) }.toMutableList()
    }
  }

  /**
   * The index comes from map iteration order, which for mutableMapOf is insertion order, so days
   * are numbered by first appearance and the sort leaves that order unchanged. For example,
   * sessions on day B followed by a booking on day A give B index 0 and A index 1.
   */
  toReturn.entries.mapIndexed { index, map ->
    MyScheduleDay(
      EventDay(index, map.key),
      map.value
    )
  }.sortedBy { it.eventDay.index }
}
