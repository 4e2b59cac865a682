/*
 * Callback that a booking row uses to report a cancel request for one reservation.
 */
package app.ui.booking;

import jm.BookingReservationDomainModel;

public interface BookingItemListener {
    void onBookingCancel(BookingReservationDomainModel item);
}
