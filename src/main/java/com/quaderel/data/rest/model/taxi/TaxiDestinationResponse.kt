package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

/**
 * A taxi destination offered by the event.
 */
data class TaxiDestinationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
)
