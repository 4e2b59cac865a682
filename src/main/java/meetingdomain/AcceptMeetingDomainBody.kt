package meetingdomain

/** Accepts a meeting invitation, optionally at another time, place or session. */
data class AcceptMeetingDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val meetingId: Int, @JvmField val startTime: String?, @JvmField val endTime: String?, @JvmField val locationId: Int?, @JvmField val meetingSessionId: Int?, @JvmField val message: String?)
