package meetingdomain

/** Deletes a meeting. */
data class DeleteMeetingDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val meetingId: Int)
