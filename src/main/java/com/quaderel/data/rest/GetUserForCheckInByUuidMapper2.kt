package com.quaderel.data.rest

import checkin.CheckInUserData
import com.quaderel.data.storage.checkin.toCheckInUserData
import tickets.EventTicketReservationResult

/**
 * Second step: the user with the ticket, as the QR reader shows a user checked in already
 * (QrReaderObserver's CheckInUserAlreadyCheckIn).
 */
class GetUserForCheckInByUuidMapper2 : (EventTicketReservationResult) -> CheckInUserData {
    override fun invoke(response: EventTicketReservationResult): CheckInUserData = toCheckInUserData(response)
}
