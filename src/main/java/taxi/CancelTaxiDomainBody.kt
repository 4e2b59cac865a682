package taxi

/** Cancels a taxi order. */
data class CancelTaxiDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val orderId: Int)
