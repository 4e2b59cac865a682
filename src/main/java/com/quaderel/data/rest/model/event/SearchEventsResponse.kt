package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.event.EventResponse

/**
 * Result of GET events/text.
 */
data class SearchEventsResponse(
    @SerializedName("events") val events: List<EventResponse>
)
