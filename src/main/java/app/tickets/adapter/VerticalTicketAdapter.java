/*
 * Shows ticket reservations as vertical cards in a RecyclerView list, diffed by the shared type-1
 * MultiTypeDiffCallback. onCreateViewHolder inflates the vertical card layout into a
 * VerticalTicketViewHolder, and both onBindViewHolder variants call bindItem. bindItem fills in
 * the event title, session name, formatted start date, place, upper-cased section labels and event
 * image. It then applies the optional event colors to the header, dims the whole card once the
 * session has ended, and routes clicks to the listener given at construction.
 */
package app.tickets.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.Picasso;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import org.joda.time.DateTime;

import wr.g_2;
import g.l_2;
import dates.DateFormatter;
import clicks.TicketClickAction;

public final class VerticalTicketAdapter extends ListAdapter {

    public VerticalTicketAdapter(EventColorsDomainModel colors, Function1 clickListener) {
        // The static callback already exists when this call runs, and every instance of this
        // adapter shares it.
        super(DIFF_CALLBACK);
        this.colors = colors;
        this.clickListener = clickListener;
    }

    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(1);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((VerticalTicketViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        VerticalTicketViewHolder viewHolder = (VerticalTicketViewHolder) holder;
        g_2.i(payloads, "payloads");
        this.bindItem(viewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        g_2.i(parent, "parent");
        View view = l_2.d(parent, R.layout.item_agenda_session_ticket_reservation_vertical, parent, false, "from(parent.context)\n   …_vertical, parent, false)");
        return new VerticalTicketViewHolder(view);
    }

    public final void bindItem(VerticalTicketViewHolder holder, int position) {
        AgendaSessionTicketReservationDomainModel ticketReservation = (AgendaSessionTicketReservationDomainModel) this.getItem(position);
        g_2.f(ticketReservation);
        EventColorsDomainModel colors = this.colors;
        Function1 onTicketClickListener = this.clickListener;
        g_2.i(onTicketClickListener, "onTicketClickListener");
        View itemView = holder.itemView;
        // Clipping the card, its event image and its QR button to their outlines keeps drawn
        // content inside each view's outline shape; this is set again on every bind.
        itemView.setClipToOutline(true);
        ((ImageView) itemView.findViewById(R.id.item_astr_vertical_event_image_view)).setClipToOutline(true);
        ((ImageView) itemView.findViewById(R.id.item_astr_qr_button)).setClipToOutline(true);
        ((TextView) itemView.findViewById(R.id.item_astr_vertical_header_text_view)).setText(ticketReservation.event.title);
        ((TextView) itemView.findViewById(R.id.item_astr_vertical_title_text_view)).setText(ticketReservation.session.name);
        ((TextView) itemView.findViewById(R.id.item_astr_date_text_view)).setText(DateFormatter.formatDate(ticketReservation.session.startTime, DateFormat.is24HourFormat(itemView.getContext()), ticketReservation.event.timeZone));
        ((TextView) itemView.findViewById(R.id.item_astr_place_text_view)).setText(ticketReservation.session.place == null ? null : ticketReservation.session.place.name);
        // The labels come from string resources and are upper-cased with toUpperCase(), which uses
        // the default locale, so the casing follows the device locale.
        TextView dateTitleView = (TextView) itemView.findViewById(R.id.item_astr_vertical_ticket_date_title_text_view);
        String string = itemView.getContext().getString(R.string.date);
        g_2.h(string, "context.getString(R.string.date)");
        String upperCase = string.toUpperCase();
        g_2.h(upperCase, "this as java.lang.String).toUpperCase()");
        dateTitleView.setText(upperCase);
        TextView placeTitleView = (TextView) itemView.findViewById(R.id.item_astr_vertical_ticket_place_title_text_view);
        String string2 = itemView.getContext().getString(R.string.place);
        g_2.h(string2, "context.getString(R.string.place)");
        String upperCase2 = string2.toUpperCase();
        g_2.h(upperCase2, "this as java.lang.String).toUpperCase()");
        placeTitleView.setText(upperCase2);
        // A missing event image gives a null URL. The same drawable resource id is used as both
        // the placeholder and the error image, and the null callback means load results are not
        // observed.
        Picasso.get().load(ticketReservation.event.image == null ? null : ticketReservation.event.image.url).placeholder(2131165431).error(2131165431).into((ImageView) itemView.findViewById(R.id.item_astr_vertical_event_image_view), null);
        // colors is fixed for the adapter's lifetime, so either every card is tinted or every card
        // keeps its layout colors. Color.parseColor throws IllegalArgumentException when
        // primaryColor or textColor is not a colour string it can parse.
        if (colors != null) {
            itemView.findViewById(R.id.item_astr_vertical_header_background_view).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colors.primaryColor)));
            ((TextView) itemView.findViewById(R.id.item_astr_vertical_header_text_view)).setTextColor(Color.parseColor(colors.textColor));
        }
        DateTime currentDate = new DateTime();
        // Unlike the horizontal row, the whole root layout is dimmed here. Both branches set alpha
        // so that a recycled card never keeps 0.5 from an ended session. An endTime equal to now
        // still counts as running.
        if (ticketReservation.session.endTime < currentDate.getMillis()) {
            ((ConstraintLayout) itemView.findViewById(R.id.item_astr_root_constraint_layout)).setAlpha(0.5f);
        } else {
            ((ConstraintLayout) itemView.findViewById(R.id.item_astr_root_constraint_layout)).setAlpha(1.0f);
        }
        // The third argument is 2 here and 1 in the horizontal adapter. A new listener is set on
        // every bind, so it refers to the reservation the card currently shows.
        itemView.setOnClickListener(new TicketClickAction(onTicketClickListener, ticketReservation, 2));
    }

    /**
     * May be null, in which case bindItem leaves the header in its layout colors.
     */
    public final EventColorsDomainModel colors;

    /**
     * Handed to each card's TicketClickAction together with that card's reservation.
     */
    public final Function1 clickListener;
}
