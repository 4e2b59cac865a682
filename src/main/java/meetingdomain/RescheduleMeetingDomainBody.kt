package meetingdomain

/** Proposes a new time, place or session for a meeting. */
data class RescheduleMeetingDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val meetingId: Int, @JvmField val startTime: String?, @JvmField val endTime: String?, @JvmField val locationId: Int?, @JvmField val message: String?, @JvmField val meetingSessionId: Int?, @JvmField val title: String?)
