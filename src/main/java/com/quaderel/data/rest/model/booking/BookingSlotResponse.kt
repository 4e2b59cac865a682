package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

/**
 * A bookable time slot of a booking session: its day, place (room), filter and times, and whether it has
 * places left (the new reservation screen's rows, and what its order names).
 */
data class BookingSlotResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("booking_session_id") val bookingSessionId: Int,
    @SerializedName("day") val day: BookingDayResponse,
    @SerializedName("place") val place: BookingPlaceResponse,
    @SerializedName("filter") val filter: BookingFilterResponse,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("available") val available: Boolean
)
