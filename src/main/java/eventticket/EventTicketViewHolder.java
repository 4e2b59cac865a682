package eventticket;

import android.view.View;
import androidx.recyclerview.widget.d2_2;
import app.tickets.adapter.HorizontalTicketAdapter;
import app.tickets.addon.EventAddonAdapter;

/** An event ticket card (item_event_ticket) with the nested lists that EventTicketsAdapter makes on each bind. */
public final class EventTicketViewHolder extends d2_2 {
    public HorizontalTicketAdapter sessionTicketsAdapter;
    public EventAddonAdapter eventAddonsAdapter;

    public EventTicketViewHolder(View itemView) {
        super(itemView);
    }
}
