package bannerdomain

/** Reads the event-level banners (no target component) of an event. */
data class BannersFromEventDomainBody(@JvmField val eventId: Int)
