package com.quaderel.app.ui.event.agenda.myschedule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adapters.DiffCallback;

import agenda2.EventDay;

import android.app.Activity;
import android.view.View;

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import jm.BookingFilterDomainModel;
import jm.BookingPlaceDomainModel;
import jm.BookingReservationDomainModel;

import schedule.MyScheduleBookingItem;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My schedule, the agenda's second tab, from the launcher: the sessions I attend and my accepted meetings, under their days. */
public class MyScheduleTest extends AppTest {

    @Test
    public void theSessionsIAttendShowUnderTheirDays() throws Exception {
        // anna attends the keynote (first day) and the offline talk (second day), as joined on another device.
        server.attendSession("u-anna", 501);
        server.attendSession("u-anna", 502);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        // The toolbar's tab (its text view's parent).
        ((View) waitForText(main, "My schedule").getParent()).performClick();

        View list = main.findViewById(R.id.my_schedule_recycler_view);
        waitUntil(() -> find(list, "Tuesday, 20") != null && find(list, "Opening keynote") != null
                && find(list, "Wednesday, 21") != null && find(list, "Offline-first apps") != null, "my sessions not shown by day");
        // Times in the event's time zone (Europe/Warsaw), whatever the device's.
        assertNotNull(find(list, "09:30 AM"));
        assertNull(find(list, "Building for small screens"));
    }

    /** My accepted meetings of the conference's Meetings, stored when I opened them, show under their days; one is cancelled,
     * and the other's let's-talk button opens the chat with its other person. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void myAcceptedMeetingsShowUnderTheirDaysAndAreCancelledOrTalkedAbout() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForText(main, "Table 1");
        waitForQuiet();
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForText(main, "Opening keynote");
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();

        View list = main.findViewById(R.id.my_schedule_recycler_view);
        waitUntil(() -> find(list, "Tuesday, 20") != null && find(list, "Table 1") != null
                && find(list, "Wednesday, 21") != null && find(list, "Table 2") != null, "my meetings not shown by day");

        // Cancelling the second day's meeting deletes it on the server, and its row goes.
        waitForQuiet();
        ((View) find(list, "Table 2").getParent()).findViewById(R.id.item_bm_accepted_cancel_button).performClick();
        waitUntil(() -> find(list, "Table 2") == null, "the cancelled meeting is still shown");
        // Let's talk on the first day's meeting opens the chat with Ben.
        ((View) find(list, "Table 1").getParent()).findViewById(R.id.item_bm_accepted_lets_talk_button).performClick();
        waitForText(main, "Yes, see you there!");
    }

    /** My accepted booking reservation of the conference's photo booth, stored when I opened its bookings, shows under its day. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void myAcceptedBookingShowsUnderItsDay() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Photo booth bookings")).performClick();
        waitForQuiet();
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForText(main, "Opening keynote");
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();

        View list = main.findViewById(R.id.my_schedule_recycler_view);
        waitUntil(() -> find(list, "Tuesday, 20") != null && find(list, "Headshot") != null, "my booking not shown");
        assertNotNull(find(list, "01:00 PM - 01:15 PM"));
    }

    /** A reservation whose place changed keeps its row, and the row is bound again. */
    @Test
    public void aReservationWhosePlaceChangedIsBoundAgain() {
        DiffCallback<Object> callback = new DiffCallback<>(4);
        MyScheduleBookingItem before = new MyScheduleBookingItem(new BookingReservationDomainModel(7, 20, 30, 1000L, 2000L,
                new EventDay(1, "2025-05-20"), new BookingPlaceDomainModel(1, "Studio A", "Hall 1"),
                new BookingFilterDomainModel(1, "Headshot"), BookingReservationStatusDomainModel.Accepted.INSTANCE));
        MyScheduleBookingItem after = new MyScheduleBookingItem(new BookingReservationDomainModel(7, 20, 30, 1000L, 2000L,
                new EventDay(1, "2025-05-20"), new BookingPlaceDomainModel(2, "Studio B", "Hall 1"),
                new BookingFilterDomainModel(1, "Headshot"), BookingReservationStatusDomainModel.Accepted.INSTANCE));
        assertTrue(callback.areItemsTheSame(before, after));
        assertFalse(callback.areContentsTheSame(before, after));
    }
}
