package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * A business-matching filter tag; selected tells whether the user chose it.
 */
data class PelraVanFilterTagResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("business_matching_filter_group_id") val pelraVanFilterGroupId: Int,
    @SerializedName("value") val value: String,
    @SerializedName("order") val order: Int,
    @SerializedName("group_order") val groupOrder: Int,
    @SerializedName("hex") val hex: String,
    @SerializedName("selected") val selected: Boolean,
    @SerializedName("event_id") val eventId: Int
)
