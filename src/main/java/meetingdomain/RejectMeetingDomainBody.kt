package meetingdomain

/** Declines a meeting invitation. */
data class RejectMeetingDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val meetingId: Int)
