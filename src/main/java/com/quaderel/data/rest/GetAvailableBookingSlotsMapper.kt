package com.quaderel.data.rest

import com.quaderel.data.rest.model.booking.BookingSlotResponse

/**
 * Booking slots are handed on as received.
 */
class GetAvailableBookingSlotsMapper : (List<BookingSlotResponse>) -> List<BookingSlotResponse> {
    override fun invoke(response: List<BookingSlotResponse>): List<BookingSlotResponse> =
        response
}
