package meetingdomain

/** Loads the meeting sessions of a business matching component. */
data class LoadSessionsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
