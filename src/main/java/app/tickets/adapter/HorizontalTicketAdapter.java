/*
 * Shows ticket reservations as horizontal rows in a RecyclerView list. A ListAdapter diffs each
 * submitted list with the shared type-0 MultiTypeDiffCallback. onCreateViewHolder inflates the
 * horizontal row layout into a HorizontalTicketViewHolder, and both onBindViewHolder variants hand
 * off to bindItem. bindItem writes the session name and subname, dims the row once the session has
 * ended, and wires a click that passes the reservation to the listener given at construction.
 */
package app.tickets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import com.quaderel.wire.R;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import org.joda.time.DateTime;

import wr.g_2;
import g.l_2;
import clicks.TicketClickAction;

public final class HorizontalTicketAdapter extends ListAdapter {

    public HorizontalTicketAdapter(Function1 clickListener) {
        // DIFF_CALLBACK is static, so it is already built when this super call runs, and every
        // instance of this adapter shares that one callback.
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(0);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((HorizontalTicketViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        HorizontalTicketViewHolder viewHolder = (HorizontalTicketViewHolder) holder;
        g_2.i(payloads, "payloads");
        this.bindItem(viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        g_2.i(parent, "parent");
        View view = l_2.d(parent, R.layout.item_agenda_session_ticket_reservation_horizontal, parent, false, "from(parent.context)\n   …orizontal, parent, false)");
        return new HorizontalTicketViewHolder(view);
    }

    public final void bindItem(HorizontalTicketViewHolder holder, int position) {
        // getItem reads from the list last submitted to the ListAdapter, so the cast holds only
        // while every submitted item is an AgendaSessionTicketReservationDomainModel.
        AgendaSessionTicketReservationDomainModel ticketReservation = (AgendaSessionTicketReservationDomainModel) this.getItem(position);
        g_2.f(ticketReservation);
        Function1 onSessionTicketClickListener = this.clickListener;
        g_2.i(onSessionTicketClickListener, "onSessionTicketClickListener");
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.item_astr_horizontal_title_text_view)).setText(ticketReservation.session.name);
        ((TextView) itemView.findViewById(R.id.item_astr_horizontal_subname_text_view)).setText(ticketReservation.subname);
        DateTime currentDate = new DateTime();
        // This is a strict comparison against the current epoch millis. With endTime 1000 and now
        // 1000 the row stays at full alpha, and only at 1001 does it dim. Both branches set all
        // three alphas because rows are recycled: a view dimmed for an ended session would
        // otherwise stay dimmed when rebound to an upcoming one.
        if (ticketReservation.session.endTime < currentDate.getMillis()) {
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_title_text_view)).setAlpha(0.5f);
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_subname_text_view)).setAlpha(0.5f);
            ((ImageView) itemView.findViewById(R.id.item_astr_horizontal_qr_image_view)).setAlpha(0.5f);
        } else {
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_title_text_view)).setAlpha(1.0f);
            ((TextView) itemView.findViewById(R.id.item_astr_horizontal_subname_text_view)).setAlpha(1.0f);
            ((ImageView) itemView.findViewById(R.id.item_astr_horizontal_qr_image_view)).setAlpha(1.0f);
        }
        // A new listener replaces the previous one on each bind, so a recycled row always hands
        // over the reservation it currently shows.
        itemView.setOnClickListener(new TicketClickAction(onSessionTicketClickListener, ticketReservation, 1));
    }

    public final Function1 clickListener;
}
