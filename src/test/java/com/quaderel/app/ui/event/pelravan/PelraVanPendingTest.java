package com.quaderel.app.ui.event.pelravan;

import android.app.Activity;
import android.view.View;

import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Pending invitations of the conference's Meetings (component 2500) from the launcher, signed in as anna. */
@Config(qualifiers = "h1000dp")
public class PelraVanPendingTest extends AppTest {

    /**
     * Anna accepts Ben's invitation whose time and place are known (at once: it joins her accepted
     * meetings), declines his other one and deletes her own; no invitation is left.
     */
    @Test
    public void invitationsAreAcceptedDeclinedAndDeleted() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForText(main, "Table 1");
        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);

        waitForQuiet();
        click(main, "Partnership talk", R.id.bm_meeting_accept_button);
        waitForText(main, "Meeting accepted");
        SwipeableViewPager pages = main.findViewById(R.id.business_matching_viewpager);
        pages.setCurrentItem(0);
        View accepted = main.findViewById(R.id.bm_accepted_recycler_view);
        waitUntil(() -> find(accepted, "Table 2") != null, "the accepted meeting is not among the accepted ones");
        pages.setCurrentItem(1);
        click(main, "Coffee", R.id.bm_meeting_decline_button);
        waitForText(main, "Meeting declined");
        click(main, "Hiring chat", R.id.bm_meeting_delete_button);
        waitForText(main, "Meeting deleted");
        waitForText(main, "No pending invitations");
        View pending = main.findViewById(R.id.bm_pending_recycler_view);
        waitUntil(() -> find(pending, "Coffee") == null && find(pending, "Hiring chat") == null
                && find(pending, "Partnership talk") == null, "invitations still listed");
    }

    /** Clicks the button of the meeting row that shows the text. */
    private static void click(Activity main, String text, int button) throws InterruptedException {
        ((View) waitForText(main, text).getParent()).findViewById(button).performClick();
    }
}
