package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

/**
 * A bookable time slot of a booking session.
 */
data class BookingSlotResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("booking_session_id") val bookingSessionId: Int,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("available") val available: Boolean
)
