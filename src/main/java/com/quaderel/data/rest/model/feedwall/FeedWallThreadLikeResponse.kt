/*
 * A thread's like counter and whether the current user liked it.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName

data class FeedWallThreadLikeResponse(
    @SerializedName("likes_counter") val likesCounter: Int,
    @SerializedName("liked_by_me") val isLikedByMe: Boolean
)
