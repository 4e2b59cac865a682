/*
 * A page of feed wall comments read from the data array, with required pagination meta.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse

data class FeedWallCommentsWithMetaResponse(
    @SerializedName("data") val comments: List<FeedWallCommentResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse
)
