package taxibody

/** Loads the current user's taxi orders. */
data class GetTaxiOrdersBody(@JvmField val eventId: Int, @JvmField val componentId: Int)
