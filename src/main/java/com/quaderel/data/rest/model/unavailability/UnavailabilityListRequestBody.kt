package com.quaderel.data.rest.model.unavailability

import com.google.gson.annotations.SerializedName

/**
 * Body of POST events/{event_id}/users/unavailability.
 */
data class UnavailabilityListRequestBody(
    @SerializedName("unavailability") val unavailability: List<UnavailabilityRequestBody>
)
