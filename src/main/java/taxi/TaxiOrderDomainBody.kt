package taxi

/** Orders a taxi from origin to destination (the API's start_point and end_point). */
data class TaxiOrderDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val originPoint: Any?,
    @JvmField val destinationPoint: Any?
) {
    fun origin(): Any? = originPoint

    fun destination(): Any? = destinationPoint
}
