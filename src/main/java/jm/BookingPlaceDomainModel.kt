package jm

import java.io.Serializable

/** The room (and its building) a booking reservation is for. */
data class BookingPlaceDomainModel(
    @JvmField val id: Int,
    @JvmField val roomName: String?,
    @JvmField val buildingName: String?
) : Serializable
