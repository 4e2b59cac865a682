package app.meeting.domain

/** One business matching meeting of an event's component, which my schedule's meeting row acts on. */
data class MeetingDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val meetingId: Int)
