package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * A free time slot suggested for a meeting, with the places free then.
 */
data class PelraVanMeetingSuggestionResponse(
    @SerializedName("session_id") val sessionId: Int?,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("places") val places: List<PelraVanSuggestedPlaceResponse>
)

/**
 * A meeting place tag.
 */
data class PelraVanSuggestedPlaceResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("hex") val hex: String?,
    @SerializedName("value") val value: String?
)
