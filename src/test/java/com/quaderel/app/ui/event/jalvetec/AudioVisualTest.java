package com.quaderel.app.ui.event.jalvetec;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.quaderel.wire.AppTest;

import org.junit.Test;

/** The audio-visual component of Media Days (the side menu's Audio-visual), signed in as dana. */
public class AudioVisualTest extends AppTest {

    /** The component lists its categories (JalveTecFragment); a category lists its items, its pictures as one row (JalveTecCategoryFragment). */
    @Test
    public void theCategoriesShowWithTheirItems() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Audio-visual");
        waitForText(main, "Keynotes");
        clickableAncestor(waitForText(main, "Backstage")).performClick();
        waitForText(main, "Sound check");
        waitForText(main, "Photos (1)");
        assertNull(find(main.getWindow().getDecorView(), "Opening keynote"));
    }
}
