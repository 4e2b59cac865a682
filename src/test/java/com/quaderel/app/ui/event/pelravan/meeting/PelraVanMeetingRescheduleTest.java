package com.quaderel.app.ui.event.pelravan.meeting;

import static com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingTest.openMeetings;
import static com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingTest.pickFirstSlotAndPlace;
import static com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingTest.showAcceptedAgain;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Rescheduling an accepted meeting through the meeting form (the conference's Meetings, component 2500), from the launcher. */
@Config(qualifiers = "h1200dp")
public class PelraVanMeetingRescheduleTest extends AppTest {

    /**
     * Anna reschedules her accepted meeting with Ben (Product demo, Table 1) to the first suggested
     * time at Table 2: it leaves her accepted meetings and waits among the pending ones for Ben.
     */
    @Test
    public void anAcceptedMeetingIsRescheduled() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        openMeetings(main);
        View accepted = main.findViewById(R.id.bm_accepted_recycler_view);
        waitUntil(() -> find(accepted, "Table 1") != null, "no accepted meeting");
        ((View) find(accepted, "Table 1").getParent()).findViewById(R.id.bm_meeting_reschedule_button).performClick();

        waitForText(main, "Reschedule meeting");
        String times = pickFirstSlotAndPlace(main, "Table 2");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanFragment, "the form did not close");
        showAcceptedAgain(main);
        View stillAccepted = main.findViewById(R.id.bm_accepted_recycler_view);
        waitUntil(() -> find(stillAccepted, "Table 1") == null, "the rescheduled meeting is still accepted");
        waitUntil(() -> find(stillAccepted, times) == null, "the rescheduled meeting is accepted at its new time");
        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);
        waitForText(main, "Product demo");
    }
}
