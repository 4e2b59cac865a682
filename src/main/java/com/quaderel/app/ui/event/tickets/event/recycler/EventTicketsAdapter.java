/*
 * Binds one EventWithAllTicketsDomainModel per item_event_ticket row. Each row shows the event
 * logo, loaded through Picasso, and the event name. It also holds a nested add-on list and a
 * horizontal nested list of session tickets, scrolled to the first upcoming session. The
 * reservation and the event's ticketRequired flag decide the subtitle, the QR button and whether
 * the row gets a click listener, and rows of events that have already ended are dimmed. Session
 * ticket clicks reach hostCallbacks through the HorizontalTicketAdapter, while row clicks reach it
 * only for reserved events. Because RecyclerView reuses rows, each branch sets or resets the
 * listener, the QR button and the alpha.
 */
package com.quaderel.app.ui.event.tickets.event.recycler;

import androidx.recyclerview.widget.ListAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.tickets.addon.EventAddonAdapter;
import app.tickets.adapter.HorizontalTicketAdapter;
import com.quaderel.app.ui.widget.UntouchableRecyclerView;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.wire.R;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import adapters.DiffCallback;

import g.l_2;

import eventticket.EventTicketHostCallbacks;
import eventticket.EventTicketViewHolder;

import java.util.Iterator;
import java.util.List;

import decoration.SpacingItemDecoration;

import com.quaderel.domain.tickets.model.EventWithAllTicketsDomainModel;

import org.joda.time.DateTime;

import clicks.TicketClickListener;

import util.DbQueryUtil;

import kotlin.jvm.internal.Intrinsics;

import dates.DateFormatter;

public final class EventTicketsAdapter extends ListAdapter {
    /**
     * Shared by every adapter instance and passed to ListAdapter to compare items in submitted
     * lists.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(28);
    /**
     * Given to each row's session ticket adapter and to the row click listener of reserved events.
     */
    public final EventTicketHostCallbacks hostCallbacks;

    public EventTicketsAdapter(EventTicketHostCallbacks eventTicketHostCallbacks) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(eventTicketHostCallbacks, "_hostCallbacks");
        this.hostCallbacks = eventTicketHostCallbacks;
    }

    public final void bind(EventTicketViewHolder holder, int position) {
        Object item = getItem(position);
        // Unlike the tag picker adapter, this adapter does not skip a null item: a null item fails
        // this check.
        Intrinsics.checkNotNull(item);
        EventWithAllTicketsDomainModel eventTicketItem = (EventWithAllTicketsDomainModel) item;
        EventTicketHostCallbacks eventTicketHostCallbacks = this.hostCallbacks;
        Intrinsics.checkNotNullParameter(eventTicketHostCallbacks, "hostCallbacks");
        View view = holder.a;
        ((ImageView) view.findViewById(R.id.item_ticket_logo_image_view)).setClipToOutline(true);
        ((ImageView) view.findViewById(R.id.item_ticket_qr_button)).setClipToOutline(true);
        Picasso picasso = Picasso.get();
        AttachmentDomainModel logo = eventTicketItem.event.logo;
        // Without a logo the path is null, and Picasso then sets the placeholder without starting
        // a request.
        RequestCreator request = picasso.load(logo != null ? logo.url : null);
        // The same drawable id serves as placeholder and as error image, so a missing, loading or
        // failed logo all look alike.
        request.placeholder(2131165431);
        request.error(2131165431);
        request.into((ImageView) view.findViewById(R.id.item_ticket_logo_image_view), null);
        ((TextView) view.findViewById(R.id.item_ticket_title_text_view)).setText(eventTicketItem.event.name);
        // Fresh nested adapters are created on every bind, so a recycled holder never carries
        // adapters or lists over from its previous item.
        holder.sessionTicketsAdapter = new HorizontalTicketAdapter(new EventTicketViewHolder$bind$1$1(eventTicketHostCallbacks));
        holder.eventAddonsAdapter = new EventAddonAdapter();
        RecyclerView addonsRecyclerView = (UntouchableRecyclerView) view.findViewById(R.id.item_ticket_addons_recycler_view);
        EventAddonAdapter eventAddonsAdapter = holder.eventAddonsAdapter;
        if (eventAddonsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_eventAddonsRecyclerAdapter");
            throw null;
        }
        addonsRecyclerView.setAdapter(eventAddonsAdapter);
        // DbQueryUtil.show is called on the add-on list only for a reservation whose addons list
        // is non-null and non-empty. Every other case calls DbQueryUtil.hide; for example, a
        // reservation with an empty addons list takes the hide path.
        EventTicketReservationDomainModel eventTicketReservationDomainModel = eventTicketItem.reservation;
        if (eventTicketReservationDomainModel != null) {
            List list2 = eventTicketReservationDomainModel.addons;
            if (list2 != null) {
                // Turning an empty list into null routes it to the same hide branch as a missing
                // list.
                if (list2.isEmpty()) {
                    list2 = null;
                }
                if (list2 != null) {
                    UntouchableRecyclerView untouchableRecyclerView = (UntouchableRecyclerView) view.findViewById(R.id.item_ticket_addons_recycler_view);
                    Intrinsics.checkNotNullExpressionValue(untouchableRecyclerView, "item_ticket_addons_recycler_view");
                    DbQueryUtil.show(untouchableRecyclerView);
                    ListAdapter addonsAdapter = holder.eventAddonsAdapter;
                    if (addonsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_eventAddonsRecyclerAdapter");
                        throw null;
                    }
                    addonsAdapter.submitList(list2);
                } else {
                    UntouchableRecyclerView untouchableRecyclerView2 = (UntouchableRecyclerView) view.findViewById(R.id.item_ticket_addons_recycler_view);
                    Intrinsics.checkNotNullExpressionValue(untouchableRecyclerView2, "item_ticket_addons_recycler_view");
                    DbQueryUtil.hide(untouchableRecyclerView2);
                }
            } else {
                UntouchableRecyclerView untouchableRecyclerView3 = (UntouchableRecyclerView) view.findViewById(R.id.item_ticket_addons_recycler_view);
                Intrinsics.checkNotNullExpressionValue(untouchableRecyclerView3, "item_ticket_addons_recycler_view");
                DbQueryUtil.hide(untouchableRecyclerView3);
            }
        } else {
            UntouchableRecyclerView untouchableRecyclerView4 = (UntouchableRecyclerView) view.findViewById(R.id.item_ticket_addons_recycler_view);
            Intrinsics.checkNotNullExpressionValue(untouchableRecyclerView4, "item_ticket_addons_recycler_view");
            DbQueryUtil.hide(untouchableRecyclerView4);
        }
        ListAdapter sessionTicketsAdapter = holder.sessionTicketsAdapter;
        if (sessionTicketsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_sessionTicketsRecyclerAdapter");
            throw null;
        }
        // sessionTickets must be non-null: it is submitted here and iterated below.
        sessionTicketsAdapter.submitList(eventTicketItem.sessionTickets);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_ticket_session_tickets_recycler_view);
        recyclerView.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; each bind replaces the previous layout
        // manager with a new one.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        // A recycled RecyclerView keeps its decorations, so the spacing is added only on the first
        // bind; without this check, every bind would stack another decoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(DbQueryUtil.dpToPx(8), DbQueryUtil.dpToPx(8), DbQueryUtil.dpToPx(16)));
        }
        HorizontalTicketAdapter horizontalTicketAdapter = holder.sessionTicketsAdapter;
        if (horizontalTicketAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_sessionTicketsRecyclerAdapter");
            throw null;
        }
        recyclerView.setAdapter(horizontalTicketAdapter);
        // The current time is read once and used both for the next-session search and for the
        // ended-event dimming below.
        long millis = new DateTime().getMillis();
        // first session ticket whose time lies after now
        Object nextSessionTicket = null;
        // Scans in list order and stops at the first session with a later timestamp. For
        // timestamps [now-1h, now+2h, now+1h] it picks index 1, the first one by position rather
        // than the soonest one.
        Iterator it = eventTicketItem.sessionTickets.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The comparison is strictly greater, so a session starting exactly now counts as
            // past.
            if (((AgendaSessionTicketReservationDomainModel) next).agendaSession.timestamp > millis) {
                nextSessionTicket = next;
                break;
            }
        }
        AgendaSessionTicketReservationDomainModel agendaSessionTicketReservationDomainModel = (AgendaSessionTicketReservationDomainModel) nextSessionTicket;
        // When no session lies ahead, no scroll is requested.
        if (agendaSessionTicketReservationDomainModel != null) {
            int index = eventTicketItem.sessionTickets.indexOf(agendaSessionTicketReservationDomainModel);
            ((RecyclerView) view.findViewById(R.id.item_ticket_session_tickets_recycler_view)).scrollToPosition(index);
        }
        // With a reservation, the row calls DbQueryUtil.show on the QR button, shows the
        // reservation name and gets a click listener. Without one, the subtitle says whether a
        // ticket is still needed or not required, and the QR button gets DbQueryUtil.hide.
        if (eventTicketItem.reservation != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.item_ticket_qr_button);
            Intrinsics.checkNotNullExpressionValue(imageView, "item_ticket_qr_button");
            DbQueryUtil.show(imageView);
            holder.a.setOnClickListener(new TicketClickListener(24, eventTicketHostCallbacks, eventTicketItem));
            TextView textView = (TextView) view.findViewById(R.id.item_ticket_subname_text_view);
            EventTicketReservationDomainModel eventTicketReservationDomainModel2 = eventTicketItem.reservation;
            Intrinsics.checkNotNull(eventTicketReservationDomainModel2);
            textView.setText(eventTicketReservationDomainModel2.name);
        } else if (eventTicketItem.event.ticketRequired) {
            // The listener is cleared because a recycled row could still hold one from a reserved
            // item.
            holder.a.setOnClickListener(null);
            ((TextView) view.findViewById(R.id.item_ticket_subname_text_view)).setText(view.getContext().getString(R.string.tickets_dont_have_ticket_yet));
            ImageView imageView2 = (ImageView) view.findViewById(R.id.item_ticket_qr_button);
            Intrinsics.checkNotNullExpressionValue(imageView2, "item_ticket_qr_button");
            DbQueryUtil.hide(imageView2);
        } else {
            holder.a.setOnClickListener(null);
            ((TextView) view.findViewById(R.id.item_ticket_subname_text_view)).setText(view.getContext().getString(R.string.tickets_event_not_required));
            ImageView imageView3 = (ImageView) view.findViewById(R.id.item_ticket_qr_button);
            Intrinsics.checkNotNullExpressionValue(imageView3, "item_ticket_qr_button");
            DbQueryUtil.hide(imageView3);
        }
        org.joda.time.format.DateTimeFormatter dateTimeFormatter = DateFormatter.formatter;
        // Rows of events whose end time is before now are drawn at half opacity. The else branch
        // restores full opacity, since a recycled row may still carry the dimmed alpha.
        if (DateFormatter.toMillis(eventTicketItem.event.endDate) < millis) {
            ((ConstraintLayout) view.findViewById(R.id.item_ticket_root_constraint_layout)).setAlpha(0.5f);
        } else {
            ((ConstraintLayout) view.findViewById(R.id.item_ticket_root_constraint_layout)).setAlpha(1.0f);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every viewType inflates the same row layout.
        return new EventTicketViewHolder(l_2.d(parent, R.layout.item_event_ticket, parent, false, "from(parent.context)\n   \u2026nt_ticket, parent, false)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((EventTicketViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        EventTicketViewHolder eventTicketViewHolder = (EventTicketViewHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        bind(eventTicketViewHolder, position);
    }
}
