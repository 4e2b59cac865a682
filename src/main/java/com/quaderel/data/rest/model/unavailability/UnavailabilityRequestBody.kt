package com.quaderel.data.rest.model.unavailability

import com.google.gson.annotations.SerializedName

/**
 * One unavailable interval, both ends formatted by formatDateTime.
 */
data class UnavailabilityRequestBody(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
