package com.quaderel.app.ui.event.booking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d2_2;

import app.ui.booking.BookingItemListener;
import app.ui.booking.BookingViewHolder;

import checks.Intrinsics;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import adapters.DiffCallback;

import java.util.List;

import paging.ValueWisePagedListAdapter;

import reservations.BookingReservation;

import app.jalvetec.LayoutInflater2;

/**
 * Paged list of booking reservations. Every row is bound with the event colors and timezone given
 * to the constructor.
 */
public final class BookingReservationsRecyclerAdapter extends ValueWisePagedListAdapter {

    /**
     * One static diff callback is shared by all instances of this adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(11);

    public final BookingItemListener hostCallbacks;
    public final EventColorsDomainModel eventColors;
    public final String eventTimezone;

    public BookingReservationsRecyclerAdapter(
            EventColorsDomainModel eventColors,
            String eventTimezone,
            BookingItemListener hostCallbacks
    ) {
        super(DIFF_CALLBACK, 1);
        this.eventColors = eventColors;
        this.eventTimezone = eventTimezone;
        this.hostCallbacks = hostCallbacks;
    }

    @Override
    public final d2_2 k(RecyclerView parent, int viewType) {
        return new BookingViewHolder(
                LayoutInflater2.inflate(parent, R.layout.item_booking_reservation, parent, false,
                        "from(parent.context)\n   \u2026servation, parent, false)")
        );
    }

    @Override
    public final void i(d2_2 holder, int position) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        Object item = l(position);
        // Only a loaded item can be bound; a null item at this position throws.
        Intrinsics.checkNotNull(item);
        bookingViewHolder.bind((BookingReservation) item, new BookingReservationsRecyclerAdapter$onBindViewHolder$1(this),
                eventColors, eventTimezone);
    }

    /**
     * Payloads are ignored: a partial rebind binds the whole row again, the same as the plain
     * bind.
     */
    @Override
    public final void j(d2_2 holder, int position, List payloads) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        Object item = l(position);
        Intrinsics.checkNotNull(item);
        bookingViewHolder.bind((BookingReservation) item, new BookingReservationsRecyclerAdapter$onBindViewHolder$1(this),
                eventColors, eventTimezone);
    }
}
