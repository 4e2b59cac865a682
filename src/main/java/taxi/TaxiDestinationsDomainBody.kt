package taxi

/** Loads the taxi destinations of a component. */
data class TaxiDestinationsDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
