/*
 * Tests chen's tickets, reached from the ticket button on my profile. One test covers the event
 * ticket with its add-ons and session tickets, and the popup carrying the check-in code. Another
 * covers the session tickets page and the ticket search, run in a SearchActivity built from the
 * recorded intent. A last test calls MultiTypeDiffCallback directly to check how an edited session
 * ticket is compared.
 */
package com.quaderel.app.ui.event.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.tickets.adapter.MultiTypeDiffCallback;

import com.google.android.material.tabs.TabLayout;
import com.quaderel.app.ui.event.tickets.popup.TicketDialog;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.domain.agenda.AgendaSessionDisplayDataDomainModel;
import com.quaderel.domain.event.model.EventDisplayDataDomainModel;
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My tickets, from my profile's ticket button: event tickets with their add-ons and session tickets, and the ticket search. */
public class TicketsTest extends AppTest {

    /** Signed in as chen (who holds an Expo pass and two session tickets), my profile's ticket button tapped. */
    static Activity openTickets() throws Exception {
        Activity main = openMyProfile("chen@example.com", "secret3");
        // The button has to exist and be visible before it is clicked, because it only shows once
        // the profile has loaded.
        waitUntil(() -> main.findViewById(R.id.appbar_ticket_button) != null
                && main.findViewById(R.id.appbar_ticket_button).isShown(), "no ticket button");
        main.findViewById(R.id.appbar_ticket_button).performClick();
        return main;
    }

    @Test
    public void myEventTicketShowsItsAddOnsAndSessionTicketsAndOpensTheTicket() throws Exception {
        Activity main = openTickets();
        assertNotNull(waitForText(main, "Ticketed Expo"));
        assertNotNull(waitForText(main, "Expo pass"));
        // Add-ons are listed with a bullet character in front, so that prefix is part of the
        // matched text.
        assertNotNull(waitForText(main, "\u2022 Parking"));
        assertNotNull(waitForText(main, "\u2022 Lunch"));
        assertNotNull(waitForText(main, "Expo opening"));
        assertNotNull(waitForText(main, "Tour seat"));

        // The ticket popup shows the ticket with the code that check-in scans.
        clickableAncestor(waitForText(main, "Expo pass")).performClick();
        // The popup is a fragment under the nav host, so it is looked up in the host's child
        // fragment manager.
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager();
        waitUntil(() -> popup(fragments) != null, "no ticket popup");
        android.view.View popup = popup(fragments);
        // The popup shows chen's ticket code, "tk-7301-chen".
        assertNotNull(find(popup, "tk-7301-chen"));
        assertNotNull(find(popup, "Ticketed Expo"));
    }

    @Test
    public void theSessionTicketsPageListsEachSessionTicketAndTheSearchFindsThem() throws Exception {
        Activity main = openTickets();
        waitForText(main, "Expo pass");
        ((TabLayout) main.findViewById(R.id.tickets_tab_layout)).getTabAt(1).select();
        // The wait checks that the pager has really switched to page 1, not just the tab.
        waitUntil(() -> ((ViewPager) main.findViewById(R.id.tickets_view_pager)).getCurrentItem() == 1, "not on session tickets");
        assertNotNull(waitForText(main, "Hall tour"));
        assertNotNull(waitForText(main, "Hall A"));

        // The session tickets page searches the stored tickets from the toolbar's search button.
        waitUntil(() -> main.findViewById(R.id.appbar_search_button).isShown(), "no search button");
        main.findViewById(R.id.appbar_search_button).performClick();
        Intent search = waitForStarted(main, SearchActivity.class);
        // Robolectric only records the start of the search screen, so it is built here from that
        // intent.
        Activity searching = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((android.widget.EditText) searching.findViewById(R.id.search_edit_text)).setText("tour");
        assertNotNull(waitForText(searching, "Session tickets"));
        clickableAncestor(waitForText(searching, "Hall tour")).performClick();
        // Choosing a result ends the search with RESULT_OK.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(searching).getResultCode());
    }

    /** The shown ticket popup's view, or null. */
    private static android.view.View popup(androidx.fragment.app.FragmentManager fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof TicketDialog && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** An edited session ticket stays the same row, with new contents. */
    @Test
    public void anEditedSessionTicketStaysItsRowWithNewContents() {
        MultiTypeDiffCallback callback = new MultiTypeDiffCallback(1);
        AgendaSessionDisplayDataDomainModel session = new AgendaSessionDisplayDataDomainModel(501, 11, 1, "Hall tour", 1000L, 2000L, null);
        EventDisplayDataDomainModel event = new EventDisplayDataDomainModel(1, 1, "Ticketed Expo", null,
                "2025-05-20T09:00:00Z", "2025-05-21T18:00:00Z", null, "Europe/Warsaw", true);
        // The two reservations share id 9, code tk-9, the session and the event, and differ only
        // in name.
        AgendaSessionTicketReservationDomainModel before = new AgendaSessionTicketReservationDomainModel(9, "Tour seat", "tk-9", session, event);
        AgendaSessionTicketReservationDomainModel after = new AgendaSessionTicketReservationDomainModel(9, "Tour seat, front row", "tk-9", session, event);
        // The diff treats them as the same row because identity stays the same, but the changed
        // name makes the contents differ.
        assertTrue(callback.areItemsTheSame(before, after));
        assertFalse(callback.areContentsTheSame(before, after));
    }
}
