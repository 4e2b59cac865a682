package checkin

import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.domain.user.UserDomainModel

/**
 * A user found by a check-in (a scanned QR code or a pick from the check-in list) together with
 * their event ticket reservation; the check-in and badge-printing states carry it to the screen.
 */
data class CheckInUserData(
    @JvmField val user: UserDomainModel,
    @JvmField val eventTicketReservation: EventTicketReservationDomainModel
)
