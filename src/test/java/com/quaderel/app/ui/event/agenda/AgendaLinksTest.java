/*
 * Opens MainActivity straight from a VIEW intent whose URI is a path under a fixed app-link base,
 * and checks which agenda screen the link lands on. Each test signs in through a launched activity
 * first, so the link is handled for a signed-in user. In the paths, 1 is the event and 11 its
 * agenda component.
 */
package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** App links to an event's agenda and to a session's questions, opening the app signed in as anna. */
public class AgendaLinksTest extends AppTest {

    @Test
    public void aLinkToAnEventsAgendaOpensItsGeneralSchedule() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        // A link with no session part must land on the general schedule, which the tabs view
        // shows, and not on a single session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("1/agenda/11")).setup().get();
        assertNotNull(waitForText(main, "Opening keynote"));
        assertNotNull(main.findViewById(R.id.general_schedule_tabs));
    }

    @Test
    public void aLinkToASessionsQuestionsOpensItsQuestionsTab() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("1/agenda/11/sessions/501/questions")).setup().get();
        // The session page is built after navigation, so the wait first needs the pager to exist;
        // its item 1 is the Questions tab.
        waitUntil(() -> main.findViewById(R.id.session_viewpager) != null
                && ((SwipeableViewPager) main.findViewById(R.id.session_viewpager)).getCurrentItem() == 1, "not on the session's questions");
        assertNotNull(waitForText(main, "Is there a recording?"));
    }

    /**
     * The path is appended as is to the base, so it must not start with a slash.
     */
    private static Intent link(String path) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://events-host.example/app/" + path));
    }
}
