package com.quaderel.app.ui.event.jalvetec;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quaderel.app.ui.event.feedwall.FeedWallThreadTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** An audio-visual photo's options (the item's popup): share its file. */
public class AudioVisualOptionsTest extends AppTest {

    @Test
    public void aPhotoIsShared() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Audio-visual");
        waitForText(main, "Sound check");
        waitForQuiet();
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.audio_visual_recycler_view)).scrollToPosition(5);
        FeedWallThreadTest.openPopup(clickableAncestor(waitForText(main, "Stage photo")), R.id.audio_visual_options_share_button);
        FeedWallThreadTest.popup().findViewById(R.id.audio_visual_options_share_button).performClick();
        Intent[] chooser = new Intent[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                chooser[0] = next;
            }
            return chooser[0] != null;
        }, "not shared");
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://media.example.com/stage.png", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
