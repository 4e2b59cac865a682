package checkin

/** Event check-in of a user by uuid; checkInPoint is the scanned code. */
data class CheckInStatusOut(@JvmField val eventId: Int, @JvmField val userUuid: String, @JvmField val checkInPoint: String?) : CheckInStatusAction()
