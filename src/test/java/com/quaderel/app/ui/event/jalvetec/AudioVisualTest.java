package com.quaderel.app.ui.event.jalvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quaderel.wire.AppTest;

import org.junit.Test;

/** The audio-visual component of Media Days (the side menu's Audio-visual), signed in as dana. */
public class AudioVisualTest extends AppTest {

    /**
     * The component lists its categories (JalveTecFragment); a category lists its items, its pictures as one row
     * (JalveTecCategoryFragment); a link item opens its link.
     */
    @Test
    public void theCategoriesShowWithTheirItems() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Audio-visual");
        waitForText(main, "Keynotes");
        clickableAncestor(waitForText(main, "Backstage")).performClick();
        waitForText(main, "Sound check");
        waitForText(main, "Photos (1)");
        assertNull(find(main.getWindow().getDecorView(), "Opening keynote"));
        clickableAncestor(waitForText(main, "Sound check")).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://media.example.com/sound-check", browser.getDataString());
    }
}
