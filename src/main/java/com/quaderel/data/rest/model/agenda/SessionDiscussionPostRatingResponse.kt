/*
 * Like state of a session discussion post: its count and whether the current user liked it.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class SessionDiscussionPostRatingResponse(
    @SerializedName("likes") val likes: Int,
    @SerializedName("liked_by_me") val likedByMe: Boolean
)
