package booking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import com.quaderel.wire.R
import java.io.Serializable

/**
 * The way from a ticket list to one ticket (the ticket popup, navigation id ticketDialog): the
 * signed-in user, the event's colours and either an event ticket or a session ticket.
 */
object BookingReservationFragmentModule {
    const val ARG_USER = "user"
    const val ARG_EVENT_COLORS = "eventColors"
    const val ARG_EVENT_TICKET = "eventTicket"
    const val ARG_AGENDA_SESSION_TICKET = "agendaSessionTicket"

    @JvmStatic
    fun create(
        user: Any,
        eventColors: EventColorsDomainModel?,
        eventTicket: EventTicketReservationDomainModel? = null,
        agendaSessionTicket: AgendaSessionTicketReservationDomainModel? = null
    ): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.ticketDialog
        override fun getArguments(): Bundle = Bundle().apply {
            putSerializable(ARG_USER, user as? Serializable)
            putSerializable(ARG_EVENT_COLORS, eventColors)
            putSerializable(ARG_EVENT_TICKET, eventTicket)
            putSerializable(ARG_AGENDA_SESSION_TICKET, agendaSessionTicket)
        }
    }
}
