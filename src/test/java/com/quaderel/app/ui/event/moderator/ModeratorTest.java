package com.quaderel.app.ui.event.moderator;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.quaderel.wire.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Moderation from the launcher, signed in: the side menu's Moderation of the conference. */
@Config(qualifiers = "h1000dp")
public class ModeratorTest extends AppTest {

    @Test
    public void theModeratorListsTheExhibitorsAndSpeakersTheUserModerates() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Moderation");
        waitForText(main, "Atlas Cloud");
        waitForText(main, "Maria Kowalska");
        // Ben's exhibitor is not hers.
        assertNull(find(main.getWindow().getDecorView(), "Bright Sensors"));
    }
}
