package privario

/** Loads the photo booth photos of a component (replacing the stored ones). */
data class PurgeDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
