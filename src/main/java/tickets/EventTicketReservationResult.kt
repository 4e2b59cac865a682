package tickets

import app.db.CheckInUserDB
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel

/** An event ticket reservation together with its holder as a check-in user. */
data class EventTicketReservationResult(
    @JvmField val user: CheckInUserDB,
    @JvmField val reservation: EventTicketReservationDomainModel
)
