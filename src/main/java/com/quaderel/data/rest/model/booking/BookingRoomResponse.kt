/*
 * A bookable room with an id and an optional name, nested in BookingPlaceResponse.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingRoomResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
