/*
 * Request body for accepting a meeting, and every field in it is nullable.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * locationId is sent as place_id, and meetingSessionId is sent as business_matching_session_id.
 */
data class PelraVanAcceptMeetingRequestBody(
    @SerializedName("time_start") val startTime: String?,
    @SerializedName("time_end") val endTime: String?,
    @SerializedName("place_id") val locationId: Int?,
    @SerializedName("business_matching_session_id") val meetingSessionId: Int?,
    @SerializedName("message") val message: String?
)
