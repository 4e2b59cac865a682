/*
 * Gson model of one venue with its location, description, image and map and icon styling.
 */
package com.quaderel.data.rest.model.venues

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.component.RestComponentIcon

/**
 * latitude and longitude arrive as strings, so callers have to parse them before doing any
 * arithmetic. The colours are hex strings, and icon is a RestComponentIcon object.
 */
data class VenueResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: AttachmentResponse?,
    @SerializedName("pin_hex") val pinHex: String?,
    @SerializedName("icon_hex") val iconHex: String?,
    @SerializedName("icon") val icon: RestComponentIcon?,
    @SerializedName("icon_background_hex") val iconBackgroundHex: String?,
    @SerializedName("deep_link") val deepLink: String?
)
