package jm

import java.io.Serializable

/** The room (and its building) a booking reservation is for. */
data class BookingPlaceDomainModel(
    @JvmField val id: Int,
    @JvmField val roomName: String?,
    @JvmField val buildingName: String?
) : Serializable {
    /** The room and the building, under the names the reservation row reads. */
    @JvmField val name: String? = roomName
    @JvmField val address: String? = buildingName
}
