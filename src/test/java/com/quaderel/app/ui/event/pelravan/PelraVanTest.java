package com.quaderel.app.ui.event.pelravan;

import android.content.Intent;
import android.net.Uri;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Business matching (the conference's Meetings, component 2500) from the launcher, signed in as anna. */
@Config(qualifiers = "h1000dp")
public class PelraVanTest extends AppTest {

    /**
     * The conference's agenda seen (the accepted meetings are grouped by the stored event days), the
     * hub opens on the accepted meetings (Ben, at Table 1); its Pending tab lists the invitations to
     * and from anna.
     */
    @Test
    public void theHubShowsTheAcceptedMeetingsAndItsPendingTabTheInvitations() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        android.app.Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForText(main, "Table 1");
        waitForText(main, "Ben Carter");

        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);
        waitForText(main, "Ben Carter \u2192 Anna Nowak");
        waitForText(main, "Anna Nowak \u2192 Ben Carter");
    }

    /** A link to the component's pending invitations opens the hub on its Pending tab. */
    @Test
    public void aLinkToThePendingInvitationsOpensThePendingTab() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://events-host.example/app/1/component/2500/business_matching/pending"))).setup().get();
        waitUntil(() -> main.findViewById(R.id.business_matching_viewpager) != null
                && ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).getCurrentItem() == 1, "not on the pending tab");
        waitForText(main, "Ben Carter \u2192 Anna Nowak");
    }
}
