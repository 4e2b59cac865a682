package meetingdomain

/** Invites receiverId (user uuid) to a meeting. */
data class CreateMeetingDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val startTime: String?, @JvmField val endTime: String?, @JvmField val meetingSessionId: Int?, @JvmField val locationId: Int?, @JvmField val message: String?, @JvmField val receiverId: String, @JvmField val title: String?)
