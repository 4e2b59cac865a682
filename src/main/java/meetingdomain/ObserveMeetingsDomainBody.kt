package meetingdomain

/** Observes the stored meetings of a business matching component (accepted ones also by event). */
data class ObserveMeetingsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
