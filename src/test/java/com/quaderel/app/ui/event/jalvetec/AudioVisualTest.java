package com.quaderel.app.ui.event.jalvetec;

import android.app.Activity;

import com.quaderel.wire.AppTest;

import org.junit.Test;

/** The audio-visual component of Media Days (the side menu's Audio-visual), signed in as dana. */
public class AudioVisualTest extends AppTest {

    @Test
    public void theCategoriesShowWithTheirItems() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Audio-visual");
        waitForText(main, "Keynotes");
        waitForText(main, "Opening keynote");
        waitForText(main, "Closing words");
        waitForText(main, "Backstage");
        waitForText(main, "Sound check");
    }
}
