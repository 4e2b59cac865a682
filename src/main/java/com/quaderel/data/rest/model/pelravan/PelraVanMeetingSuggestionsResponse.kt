package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * Result of the free_places and suggested_availability calls.
 */
data class PelraVanMeetingSuggestionsResponse(
    @SerializedName("suggestions") val suggestions: List<PelraVanMeetingSuggestionResponse>
)
