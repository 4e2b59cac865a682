package app.ui.booking;

import booking.BookingItem;

/**
 * Callback for the cancel action on one booking row.
 */
public interface BookingItemListener {
    void onBookingCancel(BookingItem item);
}
