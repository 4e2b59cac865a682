/*
 * A business-matching meeting between two users, with its status kept as a raw string, an optional
 * time range and an optional place.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.tag.TagResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * The place arrives either as a tag object under place or as free text under custom_place_name,
 * and both are nullable. The session id, times and message are also nullable, while fromUser and
 * toUser are non-null.
 */
data class PelraVanMeetingResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("business_matching_session_id") val pelraVanMeetingSessionId: Int?,
    @SerializedName("from_user") val fromUser: UserSummaryResponse,
    @SerializedName("to_user") val toUser: UserSummaryResponse,
    @SerializedName("status") val status: String,
    @SerializedName("time_start") val timeStart: String?,
    @SerializedName("time_end") val timeEnd: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("place") val place: TagResponse?,
    @SerializedName("custom_place_name") val customPlaceName: String?
)
