/*
 * Request body that creates a reservation from a room, a time range and a filter.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

/**
 * paymentBrand is nullable, and Gson omits it from the body when it is null.
 */
data class CreateBookingReservationRequestBody(
    @SerializedName("booking_room_id") val bookingRoomId: Int,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("booking_filter_id") val bookingFilterId: Int,
    @SerializedName("payment_brand") val paymentBrand: String?
)
