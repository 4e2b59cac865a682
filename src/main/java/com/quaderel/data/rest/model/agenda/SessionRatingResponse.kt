package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * Average rating of an agenda session; average is null while nobody rated.
 */
data class SessionRatingResponse(
    @SerializedName("average") val average: Float?,
    @SerializedName("count") val count: Int
)
