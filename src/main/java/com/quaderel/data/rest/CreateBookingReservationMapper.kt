/*
 * Converts a created booking reservation answer into its database row.
 */
package com.quaderel.data.rest

import app.booking.db.BookingReservationDB
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.booking.BookingReservationResponse

class CreateBookingReservationMapper : (BookingReservationResponse) -> BookingReservationDB {
    /**
     * The field mapping lives in RestModelMapper.toBookingReservation.
     */
    override fun invoke(response: BookingReservationResponse): BookingReservationDB =
        RestModelMapper.toBookingReservation(response)
}
