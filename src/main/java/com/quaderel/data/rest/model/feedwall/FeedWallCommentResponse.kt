/*
 * One comment on a feed wall thread, with its author summary and timestamps.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * Also nested in FeedWallThreadResponse.lastComments; only uuid is nullable here.
 */
data class FeedWallCommentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("message") val message: String,
    @SerializedName("user") val user: UserSummaryResponse,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
