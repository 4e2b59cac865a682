/*
 * Turns each booking reservation response into a BookingReservationDB row through RestModelMapper,
 * one row per entry and in the same order.
 */
package com.quaderel.data.rest

import app.booking.db.BookingReservationDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.booking.BookingReservationResponse

class LoadBookingReservationsMapper : (List<BookingReservationResponse>) -> List<BookingReservationDB> {
    /**
     * An empty response list gives an empty list.
     */
    override fun invoke(response: List<BookingReservationResponse>): List<BookingReservationDB> =
        response.map { RestModelMapper.toBookingReservation(it) }
}
