package com.quaderel.app.ui.event.pelravan;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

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

    /** The toolbar's settings: the component's filters with anna's choice; Investors added is saved. */
    @Test
    public void theSettingsSaveTheChosenFilters() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        android.app.Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitUntil(() -> main.findViewById(R.id.appbar_settings_button).getVisibility() == View.VISIBLE, "no settings button");
        main.findViewById(R.id.appbar_settings_button).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Investors") != null, "no filter popup");
        Dialog popup = ShadowDialog.getLatestDialog();
        clickableAncestor(find(popup.getWindow().getDecorView(), "Investors")).performClick();
        popup.findViewById(R.id.multiple_filter_apply_button).performClick();
        waitUntil(() -> server.matchingFilterChoices("u-anna").containsAll(Arrays.asList(2541, 2542)), "the choice was not saved");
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
