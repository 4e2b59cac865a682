/*
 * Shows booking reservations in a RecyclerView as a ListAdapter, diffed by the shared
 * DIFF_CALLBACK. Each row uses the item_booking_reservation layout. It is bound from a
 * BookingReservationDomainModel together with the event's colors and timezone, which are fixed for
 * the adapter's lifetime.
 */
package com.quaderel.app.ui.event.booking.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.ui.booking.BookingItemListener;
import app.ui.booking.BookingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.wire.R;

import adapters.DiffCallback;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import jm.BookingReservationDomainModel;

import g.l_2;

public final class BookingReservationsRecyclerAdapter extends ListAdapter {

    /**
     * Static, so every adapter instance shares one diff callback.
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
        super(DIFF_CALLBACK);
        this.eventColors = eventColors;
        this.eventTimezone = eventTimezone;
        this.hostCallbacks = hostCallbacks;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read; every row gets the same layout and holder type.
        return new BookingViewHolder(
                l_2.d(parent, R.layout.item_booking_reservation, parent, false,
                        "from(parent.context)\n   \u2026servation, parent, false)")
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        Object item = getItem(position);
        // getItem must return a non-null item for this position; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(item);
        // A new callback bound to this adapter is created on every bind.
        bookingViewHolder.bind((BookingReservationDomainModel) item, new BookingReservationsRecyclerAdapter$onBindViewHolder$1(this),
                eventColors, eventTimezone);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNull(item);
        // Payloads are not read; a partial update rebinds the whole row exactly as the
        // two-argument overload does.
        bookingViewHolder.bind((BookingReservationDomainModel) item, new BookingReservationsRecyclerAdapter$onBindViewHolder$1(this),
                eventColors, eventTimezone);
    }
}
