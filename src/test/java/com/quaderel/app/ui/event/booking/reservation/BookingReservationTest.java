package com.quaderel.app.ui.event.booking.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.quaderel.app.ui.event.booking.BookingTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** A new reservation of the Ticketed Expo's booking component (its New reservation button), signed in as chen. */
public class BookingReservationTest extends AppTest {

    private static Activity openNewReservation() throws Exception {
        Activity main = BookingTest.openEventComponent("Booking");
        waitForText(main, "Tennis");
        main.findViewById(R.id.booking_new_reservation_button).performClick();
        waitForText(main, "Pilates, Studio, 2027-03-01 17:00–18:00");
        return main;
    }

    /** The slots with places left are offered (the full Tennis one is not); one tapped is ordered and listed among my pending ones. */
    @Test
    public void aSlotIsReservedAndListedAsPending() throws Exception {
        Activity main = openNewReservation();
        assertNull(find(main.getWindow().getDecorView(), "Tennis, Court 1, 2027-03-01 12:00–13:00"));
        clickableAncestor(waitForText(main, "Badminton, Court 2, 2027-03-01 10:00–11:00")).performClick();
        waitUntil(() -> main.findViewById(R.id.booking_tab_layout) != null, "the new reservation screen stays open");
        assertNotNull(waitForText(main, "Badminton"));
        assertEquals("pending", server.bookingStatusOf("u-chen", 7654));
    }

    /** A slot taken meanwhile is refused: the server's reason shows and nothing is ordered. */
    @Test
    public void aSlotTakenMeanwhileIsRefused() throws Exception {
        Activity main = openNewReservation();
        server.fillBookingSlot(7682);
        clickableAncestor(waitForText(main, "Pilates, Studio, 2027-03-01 17:00–18:00")).performClick();
        assertNotNull(waitForText(main, "This slot is fully booked"));
        assertNull(server.bookingStatusOf("u-chen", 7655));
    }
}
