package com.quaderel.domain.taxi.model

/** A place a taxi can be ordered to. */
data class TaxiDestinationDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val lat: Double,
    @JvmField val lon: Double
) : java.io.Serializable
