package jm

/** The reservation with this id was removed or canceled: its reminder is to be dropped. */
data class ReservationReminderUpdate(@JvmField val id: Int)
