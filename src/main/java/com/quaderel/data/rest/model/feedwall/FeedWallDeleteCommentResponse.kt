/*
 * Result of deleting a feed wall comment, carried as a success flag only.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName

data class FeedWallDeleteCommentResponse(
    @SerializedName("success") val success: Boolean
)
