/*
 * Turns a row's cancel tap into a call on the adapter's hostCallbacks, which invoke reads at the
 * moment of the tap.
 */
package com.quaderel.app.ui.event.booking.adapters;

import jm.BookingReservationDomainModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A row's cancel button: the host cancels that reservation. */
public final class BookingReservationsRecyclerAdapter$onBindViewHolder$1 implements Function1<Object, Unit> {
    public final BookingReservationsRecyclerAdapter adapter;

    public BookingReservationsRecyclerAdapter$onBindViewHolder$1(BookingReservationsRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Object reservation) {
        // The argument must be a BookingReservationDomainModel; anything else throws
        // ClassCastException.
        adapter.hostCallbacks.onBookingCancel((BookingReservationDomainModel) reservation);
        return Unit.INSTANCE;
    }
}
