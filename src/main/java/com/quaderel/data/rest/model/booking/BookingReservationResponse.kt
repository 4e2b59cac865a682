/*
 * A booking reservation with its component, session, day, place, time range, filter and status.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

/**
 * Nests the same day, place and filter types as BookingSlotResponse, and keeps the times and
 * status as raw strings.
 */
data class BookingReservationResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("day") val day: BookingDayResponse,
    @SerializedName("place") val place: BookingPlaceResponse,
    @SerializedName("booking_session_id") val bookingSessionId: Int,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("filter") val filter: BookingFilterResponse,
    @SerializedName("status") val status: String
)
