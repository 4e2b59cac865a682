package app.myschedule.state

import myscheduleitem.MyScheduleDay

/** What my schedule shows: the current event's days with my sessions, booking reservations and accepted meetings. */
data class MyScheduleUiState(@JvmField val eventId: Int, @JvmField val days: List<MyScheduleDay>)
