/*
 * Request body that proposes a meeting to another user, who is named by receiverId under the key
 * to_user.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * receiverId is the only required field and is a String, while the place and session ids are Ints.
 * The times, message and title may be null.
 */
data class PelraVanCreateMeetingRequestBody(
    @SerializedName("time_start") val startTime: String?,
    @SerializedName("time_end") val endTime: String?,
    @SerializedName("business_matching_session_id") val meetingSessionId: Int?,
    @SerializedName("place_id") val locationId: Int?,
    @SerializedName("message") val message: String?,
    @SerializedName("to_user") val receiverId: String,
    @SerializedName("title") val title: String?
)
