/*
 * One posted item with its author, creation time, optional image and like count, plus flags for
 * the current user's own like and report.
 */
package com.quaderel.data.rest.model.privario

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * likesCounter and likedByMe use the same JSON keys as PrivaRioLikeResponse.
 */
data class PrivaRioResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("user") val user: UserSummaryResponse,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("likes_counter") val likesCounter: Int,
    @SerializedName("image") val image: AttachmentResponse?,
    @SerializedName("liked_by_me") val likedByMe: Boolean,
    @SerializedName("reported_by_me") val reportedByMe: Boolean
)
