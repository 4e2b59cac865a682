package privario

/**
 * Loads the photo booth photos of a component (replacing the stored ones). Stored photos older than
 * timestamp (now when null) that the page lacks are purged.
 */
data class PurgeDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val timestamp: Long? = null)
