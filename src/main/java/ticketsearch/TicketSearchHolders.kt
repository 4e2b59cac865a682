package ticketsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel

/** An event ticket row of the ticket search's results (item_search_event_ticket). */
class EventTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** An agenda-session ticket row of the ticket search's results (item_search_agenda_session_ticket). */
class AgendaSessionTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** What the host of the ticket search's results does with a tapped ticket. */
interface TicketsHostCallbacks {
    fun onEventTicketClick(ticket: EventTicketReservationDomainModel)
    fun onAgendaSessionTicketClick(ticket: AgendaSessionTicketReservationDomainModel)
}
