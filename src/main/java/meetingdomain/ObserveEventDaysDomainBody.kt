package meetingdomain

/** Observes the event days on which a business matching component has meeting sessions. */
data class ObserveEventDaysDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
