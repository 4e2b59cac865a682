/*
 * Result of a like action: the like count and whether the current user likes the item.
 */
package com.quaderel.data.rest.model.privario

import com.google.gson.annotations.SerializedName

data class PrivaRioLikeResponse(
    @SerializedName("likes_counter") val likesCounter: Int,
    @SerializedName("liked_by_me") val likedByMe: Boolean
)
