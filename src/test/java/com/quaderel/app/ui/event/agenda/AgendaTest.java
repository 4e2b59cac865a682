package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** The agenda from the launcher, signed in, in an event with an agenda (the side menu's Agenda). */
public class AgendaTest extends AppTest {

    /** Signed in as anna (who joined the conference), the conference opened and its agenda chosen in the side menu. */
    private static Activity openAgenda() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        clickableAncestor(waitForText(main, "Spring Tech Conference")).performClick();
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForText(main, "Opening keynote");
        return main;
    }

    @Test
    public void theGeneralScheduleShowsTheDaysSessionsByPlaceWithTheirHours() throws Exception {
        Activity main = openAgenda();
        // The first day, its hours, one tab per place; the nested panel stays inside its parent.
        assertNotNull(waitForText(main, "Tuesday, 20"));
        assertNotNull(waitForText(main, "09:00 AM"));
        assertNotNull(waitForText(main, "12:00 PM"));
        assertNull(find(main.getWindow().getDecorView(), "Keynote panel"));
        TabLayout tabs = main.findViewById(R.id.general_schedule_tabs);
        assertEquals("Main stage", tabs.getTabAt(0).getText().toString());
        assertEquals("Room B", tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        waitForText(main, "Building for small screens");
        assertNull(find(main.getWindow().getDecorView(), "Opening keynote"));

        main.findViewById(R.id.days_scroller_next_button).performClick();
        waitForText(main, "Offline-first apps");
        assertNotNull(waitForText(main, "Wednesday, 21"));
    }
}
