package com.quaderel.data.rest.model.tag

import com.google.gson.annotations.SerializedName

/**
 * A tag of an exhibitor.
 */
data class TagResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String,
    @SerializedName("hex") val hex: String
)
