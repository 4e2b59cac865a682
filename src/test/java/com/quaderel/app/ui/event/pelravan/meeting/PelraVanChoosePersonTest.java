package com.quaderel.app.ui.event.pelravan.meeting;

import android.app.Activity;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The hub's New meeting: the person to meet chosen among the component's people (the conference's Meetings, component 2500). */
@Config(qualifiers = "h1200dp")
public class PelraVanChoosePersonTest extends AppTest {

    /**
     * Anna taps New meeting on the hub, picks Ben among the people, and the form is Ben's; she sends
     * it at the first suggested time at Table 2, the form returns to the hub, and the server keeps
     * the request: it is among her pending ones.
     */
    @Test
    public void aPersonChosenFromTheHubGetsTheMeetingRequest() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        PelraVanMeetingTest.openMeetings(main);
        clickableAncestor(waitForText(main, "New meeting")).performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanChoosePersonFragment, "the people did not open");
        clickableAncestor(waitForText(main, "Ben Carter")).performClick();

        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanMeetingFragment
                && find(main.findViewById(R.id.bm_meeting_person_view), "Ben Carter") != null, "the form is not Ben's");
        PelraVanMeetingTest.pickFirstSlotAndPlace(main, "Table 2");
        ((TextView) main.findViewById(R.id.bm_meeting_message_edit_text)).setText("Picked you from the list");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanFragment, "the form did not return to the hub");

        waitForQuiet();
        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);
        waitForText(main, "Picked you from the list");
    }
}
