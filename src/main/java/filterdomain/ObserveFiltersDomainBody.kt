package filterdomain

/** Observes the stored filter groups of a component, or of the whole event when componentId is null. */
data class ObserveFiltersDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int?)
