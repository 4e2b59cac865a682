package filterdomain

/** Loads the business matching filter groups of a component. */
data class LoadFiltersDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
