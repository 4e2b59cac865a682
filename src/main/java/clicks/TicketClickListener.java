package clicks;

import android.view.View;
import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel;
import eventticket.EventTicketHostCallbacks;

/** The click listeners R8 merged behind an int; kind 24: an event ticket card hands its item to the host. */
public final class TicketClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public TicketClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((EventTicketHostCallbacks) target).onEventTicketClick((EventWithAllTicketsDomainModel) item);
    }
}
