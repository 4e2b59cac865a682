package com.quaderel.app.ui.event.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.slider.RangeSlider;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * My availability, from the conference's Meetings (component 2500) Accepted page, signed in as anna
 * (seed: unavailable 12:00-13:00 on the first day and 16:00-18:00 on the second, Warsaw time).
 */
@Config(qualifiers = "h1000dp")
public class AvailabilityTest extends AppTest {

    private static Activity openAvailability() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Meetings");
        clickableAncestor(waitForText(main, "My availability")).performClick();
        waitForText(main, "13:00 - 00:00");
        waitForQuiet();
        return main;
    }

    /**
     * The first day's ranges are changed (one added and moved to 14:00-16:00, one deleted), the second
     * day is picked and shown, and after a pause both days are sent: the server keeps the unavailable rest of each day.
     */
    @Test
    public void aDaysRangesAreChangedAndSent() throws Exception {
        Activity main = openAvailability();
        waitForText(main, "00:00 - 12:00");
        main.findViewById(R.id.availability_add_new_range_button).performClick();
        View added = (View) waitForText(main, "00:00 - 00:00").getParent().getParent();
        ((RangeSlider) added.findViewById(R.id.availability_range_slider)).setValues(840f, 960f);
        waitForText(main, "14:00 - 16:00");
        ((View) waitForText(main, "13:00 - 00:00").getParent()).findViewById(R.id.availability_delete_button).performClick();
        waitUntil(() -> find(main.findViewById(R.id.availability_seek_bars_container_linear_layout), "13:00 - 00:00") == null,
                "the deleted range is still shown");

        clickableAncestor(find(main.findViewById(R.id.availability_days_layout), "21")).performClick();
        waitForText(main, "00:00 - 16:00");
        waitForText(main, "18:00 - 00:00");
        // A pause (another app in front for a moment) keeps the ranges being edited.
        launched.pause();
        launched.resume();
        main.findViewById(R.id.availability_accept_button).performClick();
        waitUntil(() -> main.findViewById(R.id.availability_accept_button) == null, "still on the availability screen");
        assertEquals(Arrays.asList("2027-04-20T10:00:00.000Z/2027-04-20T12:00:00.000Z", "2027-04-20T14:00:00.000Z/2027-04-20T22:00:00.000Z",
                "2027-04-21T14:00:00.000Z/2027-04-21T16:00:00.000Z"), server.unavailabilities("u-anna", 1));
    }

    /** A send that never reaches the server is reported, and the screen stays with what was there. */
    @Test
    public void aSendTheServerNeverGetsIsReported() throws Exception {
        Activity main = openAvailability();
        ((View) waitForText(main, "13:00 - 00:00").getParent()).findViewById(R.id.availability_delete_button).performClick();
        server.setUnreachable(true);
        try {
            main.findViewById(R.id.availability_accept_button).performClick();
            waitForText(main, "The server is unavailable. Try again later.");
        } finally {
            server.setUnreachable(false);
        }
        assertTrue(main.findViewById(R.id.availability_accept_button) != null);
        assertEquals(Arrays.asList("2027-04-20T10:00:00.000Z/2027-04-20T11:00:00.000Z", "2027-04-21T14:00:00.000Z/2027-04-21T16:00:00.000Z"),
                server.unavailabilities("u-anna", 1));
    }
}
