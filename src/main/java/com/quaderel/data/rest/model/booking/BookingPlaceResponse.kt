/*
 * A booking place: an optional name plus its required room.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingPlaceResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("room") val room: BookingRoomResponse
)
