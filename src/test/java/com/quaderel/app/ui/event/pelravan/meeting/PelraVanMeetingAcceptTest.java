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

/** Accepting an invitation through the meeting form (the conference's Meetings, component 2500), from the launcher. */
@Config(qualifiers = "h1200dp")
public class PelraVanMeetingAcceptTest extends AppTest {

    /**
     * Ben accepts Anna's invitation that names no time or place (Hiring chat): the form opens, he
     * picks the first suggested time and Table 1 and applies; it leaves his pending invitations for his
     * accepted meetings, at that time.
     */
    @Test
    public void anInvitationWithoutTimeAndPlaceIsAcceptedThroughTheForm() throws Exception {
        signIn(launch(), "ben@example.com", "secret2");
        Activity main = launch();
        openMeetings(main);
        SwipeableViewPager pages = main.findViewById(R.id.business_matching_viewpager);
        pages.setCurrentItem(1);
        ((View) waitForText(main, "Hiring chat").getParent()).findViewById(R.id.bm_meeting_accept_button).performClick();

        waitForText(main, "Accept invitation");
        String times = pickFirstSlotAndPlace(main, "Table 1");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanFragment, "the form did not close");
        showAcceptedAgain(main);
        waitUntil(() -> find(main.findViewById(R.id.bm_accepted_recycler_view), times) != null, "the invitation is not accepted");
        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);
        waitUntil(() -> find(main.findViewById(R.id.bm_pending_recycler_view), "Hiring chat") == null, "the invitation is still pending");
    }
}
