/*
 * A feed wall thread with its author summary, optional message and image, flags, counters and
 * lastComments.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * Both counters are nullable, so a missing counter is null rather than 0. isHighlighted, isSticky
 * and isLikedByMe are plain Booleans that read false when absent. createdAt and updatedAt stay raw
 * strings.
 */
data class FeedWallThreadResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("user") val userSummary: UserSummaryResponse,
    @SerializedName("last_comments") val lastComments: List<FeedWallCommentResponse>,
    @SerializedName("highlighted") val isHighlighted: Boolean,
    @SerializedName("sticky") val isSticky: Boolean,
    @SerializedName("likes_counter") val likesCounter: Int?,
    @SerializedName("comments_counter") val commentsCounter: Int?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("liked_by_me") val isLikedByMe: Boolean,
    @SerializedName("image") val image: AttachmentResponse?
)
