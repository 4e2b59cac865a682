package wo

/** Loads the resources of a component. */
data class LoadResourcesDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
