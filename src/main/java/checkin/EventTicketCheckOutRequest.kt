package checkin

/** Event check-out of a user by uuid. */
data class EventTicketCheckOutRequest(@JvmField val eventId: Int, @JvmField val userUuid: String, @JvmField val checkInPoint: String?)
