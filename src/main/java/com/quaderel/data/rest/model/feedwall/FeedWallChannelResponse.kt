/*
 * A feed wall channel: its id, optional name, default flag and order position.
 */
package com.quaderel.data.rest.model.feedwall

import com.google.gson.annotations.SerializedName

data class FeedWallChannelResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("order") val order: Int
)
