package com.quaderel.app.ui.event.speakers;

import android.app.Activity;
import android.view.View;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The speakers of a speaker component from the launcher, signed in (the side menu's Speakers). */
@Config(qualifiers = "h1000dp")
public class SpeakersTest extends AppTest {

    /**
     * Anna in the conference, its agenda seen (the sessions a profile lists are the stored ones): its
     * speakers (Lena, who holds no session, too), Maria's profile with her sessions, her keynote's page.
     */
    @Test
    public void theSpeakersListOpensASpeakersProfileWhoseSessionOpensTheSessionPage() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Speakers")).performClick();
        waitForText(main, "Tom Berg");
        waitForText(main, "Lena Fischer");
        clickableAncestor(waitForText(main, "Maria Kowalska")).performClick();

        waitUntil(() -> {
            View profile = main.findViewById(R.id.user_profile_layout);
            return profile != null && find(profile, "Works on distributed systems.") != null;
        }, "no speaker profile");
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
    }
}
