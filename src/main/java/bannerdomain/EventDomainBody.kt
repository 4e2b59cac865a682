package bannerdomain

/** Loads the banners of a component. */
data class EventDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
