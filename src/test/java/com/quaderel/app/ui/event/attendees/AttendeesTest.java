package com.quaderel.app.ui.event.attendees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaderel.app.extension.SearchExtensionsKt;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An event's attendees from the launcher, signed in (the side menu's Attendees). */
@Config(qualifiers = "h1000dp")
public class AttendeesTest extends AppTest {

    /** Anna in the conference: its attendees, Ben's profile from the list. */
    @Test
    public void theAttendeesListOpensAnAttendeesProfile() throws Exception {
        Activity main = openAttendees();
        waitForText(main, "Anna Nowak");
        waitForText(main, "Ben Carter").performClick();
        waitForProfileText(main, "Designer, Carter & Co");
    }

    /**
     * The toolbar's search looks among the event's attendees; the one picked opens the profile. (The
     * dashboard's location permission is granted: a request left unanswered would take the search's
     * result, as the screens' results come back in the order they were asked.)
     */
    @Test
    public void anAttendeeFoundByTheSearchOpensTheProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openAttendees();
        waitForText(main, "Ben Carter");
        main.findViewById(R.id.appbar_search_button).performClick();
        Intent request = waitForStarted(main, SearchActivity.class);
        AttendeesSource source = ((SearchConfig.AttendeesSearchConfig) request.getSerializableExtra(SearchExtensionsKt.EXTRA_SEARCH_CONFIG)).getAttendeesSource();
        assertTrue(source instanceof AttendeesSource.Event);
        assertEquals(1, source.id);

        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class, request).setup();
        ((TextView) search.get().findViewById(R.id.search_edit_text)).setText("carter");
        clickableAncestor(waitForText(search.get(), "Ben Carter")).performClick();
        waitUntil(search.get()::isFinishing, "the search did not finish");
        launched.pause();
        shadowOf(main).receiveResult(request, shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
        launched.resume();
        waitForProfileText(main, "Designer, Carter & Co");
    }

    private static Activity openAttendees() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Attendees");
        return main;
    }

    private static void waitForProfileText(Activity main, String text) throws InterruptedException {
        waitUntil(() -> {
            View profile = main.findViewById(R.id.user_profile_layout);
            return profile != null && find(profile, text) != null;
        }, "the profile shows no " + text);
    }
}
