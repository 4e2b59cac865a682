/*
 * Gson model of a named group of venues under one component.
 */
package com.quaderel.data.rest.model.venues

import com.google.gson.annotations.SerializedName

/**
 * order is an Int used to sort categories. venues is non-null, while name may be null.
 */
data class VenuesCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("venues") val venues: List<VenueResponse>
)
