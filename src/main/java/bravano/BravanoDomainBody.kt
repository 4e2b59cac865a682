package bravano

/** Loads the exhibitors of a component. */
data class BravanoDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
