package meetingdomain

/** Loads the meetings (invitations) of a business matching component. */
data class LoadMeetingsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
