package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

/**
 * Google Maps reverse-geocoding answer (only the fields read).
 */
data class GeocodingResponse(
    @SerializedName("results") val results: List<GeocodingResultResponse>,
    @SerializedName("status") val status: String?
)

/**
 * One geocoding result.
 */
data class GeocodingResultResponse(
    @SerializedName("formatted_address") val formattedAddress: String?
)
