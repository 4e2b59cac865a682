/*
 * Covers chen's reservations in the Ticketed Expo's booking component, which openEventComponent
 * opens and which other test classes reuse. In one test the pending Tennis reservation is
 * cancelled and removed from the list, the server fake confirms its status, and the second tab
 * then shows an accepted one. In the other test the server fake marks the reservation cancelled
 * before the tap, so the app's request is refused, the server's message shows, and the row stays.
 */
package com.quaderel.app.ui.event.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** The booking component of the Ticketed Expo (the side menu's Booking): my reservations, pending and accepted; canceling one. */
public class BookingTest extends AppTest {

    /** Signed in as chen (who joined the expo), the expo opened and its booking component chosen in the side menu. */
    public static Activity openEventComponent(String label) throws Exception {
        // The first activity serves only to sign in; the second launch gives the activity whose
        // event list and side menu are used.
        signIn(launch(), "chen@example.com", "secret3");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Ticketed Expo")).performClick();
        // The side menu's entries arrive after the event opens, so the whole window is polled for
        // the label before it is clicked.
        waitUntil(() -> find(main.getWindow().getDecorView(), label) != null, "no side menu component " + label);
        clickableAncestor(waitForText(main, label)).performClick();
        return main;
    }

    @Test
    public void myPendingReservationIsCanceledAndTheAcceptedOnesHaveTheirPage() throws Exception {
        Activity main = openEventComponent("Booking");
        assertNotNull(waitForText(main, "Squash"));
        assertNotNull(waitForText(main, "Declined"));

        // The cancel button sits in the row two levels above the label's text view, so a change to
        // the item layout breaks this lookup.
        View row = (View) waitForText(main, "Tennis").getParent().getParent();
        row.findViewById(R.id.item_booking_cancel_button).performClick();
        waitUntil(() -> find(main.getWindow().getDecorView(), "Tennis") == null, "the reservation stays listed");
        // Reading the server fake's status proves the cancel reached the server, not only that the
        // row left the list.
        assertEquals("canceled", server.bookingStatus(7601));

        ((TabLayout) main.findViewById(R.id.booking_tab_layout)).getTabAt(1).select();
        assertNotNull(waitForText(main, "Yoga"));
        assertNotNull(waitForText(main, "Accepted"));
    }

    @Test
    public void aCancelTheServerRefusesKeepsTheReservationAndShowsWhy() throws Exception {
        Activity main = openEventComponent("Booking");
        View row = (View) waitForText(main, "Tennis").getParent().getParent();
        // The status changes after the row is already shown, so the app still offers cancel while
        // the server will refuse it.
        server.setBookingStatus(7601, "canceled");
        row.findViewById(R.id.item_booking_cancel_button).performClick();
        assertNotNull(waitForText(main, "This order is canceled already"));
        assertNotNull(find(main.getWindow().getDecorView(), "Tennis"));
    }
}
