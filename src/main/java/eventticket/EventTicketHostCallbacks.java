package eventticket;

import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel;

/** What the event tickets list's host does with a tapped event ticket card or one of its session tickets. */
public interface EventTicketHostCallbacks {
    void onEventTicketClick(EventWithAllTicketsDomainModel eventTicket);

    void onSessionTicketClick(AgendaSessionTicketReservationDomainModel sessionTicket);
}
