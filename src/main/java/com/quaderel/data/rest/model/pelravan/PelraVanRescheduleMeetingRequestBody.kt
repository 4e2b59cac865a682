package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../meeting/{meeting_id}/reschedule (fields by position).
 */
data class PelraVanRescheduleMeetingRequestBody(
    @SerializedName("time_start") val timeStart: Any?,
    @SerializedName("time_end") val timeEnd: Any?,
    @SerializedName("place_id") val placeId: Any?,
    @SerializedName("message") val message: String?,
    @SerializedName("business_matching_session_id") val sessionId: Any?,
    @SerializedName("title") val title: String?
)
