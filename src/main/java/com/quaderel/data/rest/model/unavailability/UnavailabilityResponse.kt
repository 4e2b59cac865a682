package com.quaderel.data.rest.model.unavailability

import com.google.gson.annotations.SerializedName

/**
 * One stored unavailable interval of the user.
 */
data class UnavailabilityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
