package clicks;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** A ticket row's click: the list's listener gets the row's reservation (kind 1 horizontal, 2 vertical rows). */
public final class TicketClickAction implements View.OnClickListener {
    public final Function1 listener;
    public final Object ticket;
    public final int kind;

    public TicketClickAction(Function1 listener, Object ticket, int kind) {
        this.listener = listener;
        this.ticket = ticket;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        listener.invoke(ticket);
    }
}
