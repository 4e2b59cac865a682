package venueparams

/** Loads the venues of a component. */
data class LoadVenuesParams(@JvmField val eventId: Int, @JvmField val componentId: Int)
