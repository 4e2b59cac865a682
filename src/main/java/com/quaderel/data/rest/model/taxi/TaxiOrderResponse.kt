/*
 * A placed taxi order with its creation time, cancel flag and two endpoints.
 */
package com.quaderel.data.rest.model.taxi

import com.google.gson.annotations.SerializedName

/**
 * The start is a nullable address string, but end_point_address is parsed as a full
 * TaxiDestinationResponse object with a name and coordinates.
 */
data class TaxiOrderResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("start_point_address") val startPointAddress: String?,
    @SerializedName("end_point_address") val endPointAddress: TaxiDestinationResponse,
    @SerializedName("canceled") val canceled: Boolean
)
