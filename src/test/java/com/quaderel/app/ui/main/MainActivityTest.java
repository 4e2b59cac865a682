/*
 * Starts the app as the manifest's launcher does, checks that the dashboard activity appears with
 * the server's event and its two category headings, then taps the event and checks that the join
 * screen receives it. Robolectric only records the started intent, so the join activity is built
 * from it to read the name it shows.
 */
package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The program's start: the manifest's launcher shows the dashboard with the server's events, and one opens. */
public class MainActivityTest extends AppTest {

    @Test
    public void theLauncherShowsTheDashboardWithTheServersEventsAndOpensOne() throws Exception {
        // launch starts whichever activity the launcher intent resolves to, so the class is
        // checked as well.
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());

        TextView conference = waitForText(main, "Spring Tech Conference");
        assertNotNull(waitForText(main, "Conferences"));
        assertNotNull(waitForText(main, "Meetups"));
        // The tap goes to the clickable row around the title.
        clickableAncestor(conference).performClick();

        Intent opened = waitForStarted(main, JoinEventActivity.class);
        Activity event = Robolectric.buildActivity(JoinEventActivity.class, opened).setup().get();
        // The join screen's name field shows that the intent carried the event that was tapped.
        assertEquals("Spring Tech Conference", ((TextView) event.findViewById(R.id.join_event_name)).getText().toString());
    }
}
