package checkin

/** Event ticket check-in by reservation token. componentId is the ticket reservation id sent in the path. */
data class CheckInStatusIn(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val reservationToken: String) : CheckInStatusAction()
