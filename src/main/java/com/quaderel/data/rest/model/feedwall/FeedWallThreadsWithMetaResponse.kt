/*
 * A page of feed wall threads read from the data array, with required pagination meta.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse

data class FeedWallThreadsWithMetaResponse(
    @SerializedName("data") val threads: List<FeedWallThreadResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse
)
