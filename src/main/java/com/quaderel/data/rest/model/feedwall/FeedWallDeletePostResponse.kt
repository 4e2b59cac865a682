/*
 * Result of deleting a feed wall post, carried as a success flag only.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName

data class FeedWallDeletePostResponse(
    @SerializedName("success") val success: Boolean
)
