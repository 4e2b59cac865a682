package jm

import java.io.Serializable

/** The booking filter (kind of place) a reservation was made under. */
data class BookingFilterDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String?
) : Serializable
