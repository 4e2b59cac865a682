package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

/**
 * An add-on bought with an event ticket.
 */
data class EventAddonResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("price") val price: Double
)
