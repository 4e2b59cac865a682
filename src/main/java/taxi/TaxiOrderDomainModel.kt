package taxi

import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel

/** A taxi order of the user: createdAt is the server's date string, endPoint the ordered destination. */
data class TaxiOrderDomainModel(
    @JvmField val id: Int,
    @JvmField val createdAt: String,
    @JvmField val startPoint: String?,
    val endPoint: TaxiDestinationDomainModel,
    @JvmField val cancelled: Boolean
) {
    /** The destination as the Java list adapter reads it. */
    @JvmField
    val destination: TaxiDestinationDomainModel = endPoint

    /** Whether the order is over (canceled), as the taxi screen's order button reads it. */
    @JvmField
    val closed: Boolean = cancelled
}
