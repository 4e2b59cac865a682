/*
 * Checks the photo gallery in the Backstage category of Media Days' audio-visual component: a
 * picture opens in the viewer, and a picture is shared from its long-press popup. openGallery
 * signs in as dana and opens the component, the category and the row holding its single photo. The
 * share test long-presses again and again until the popup shows its share button. It then reads
 * started activities until a chooser appears and checks the link that the chooser wraps.
 */
package com.quaderel.app.ui.event.jalvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.quaderel.app.ui.event.feedwall.FeedWallThreadTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An audio-visual category's pictures (the photo gallery), signed in as dana in Media Days. */
public class AudioVisualOptionsTest extends AppTest {

    private static Activity openGallery() throws Exception {
        Activity main = openComponent("dana@example.com", "secret4", "Media Days", "Audio-visual");
        clickableAncestor(waitForText(main, "Backstage")).performClick();
        // The row label carries the photo count, here one.
        clickableAncestor(waitForText(main, "Photos (1)")).performClick();
        return main;
    }

    /** A picture opens large in the photo viewer. */
    @Test
    public void aPhotoOpensInTheViewer() throws Exception {
        Activity main = openGallery();
        clickableAncestor(waitForText(main, "Stage photo")).performClick();
        // The viewer's image view appearing confirms navigation to the viewer; the photo's title
        // is then looked for there.
        waitUntil(() -> main.findViewById(R.id.audio_visual_photo_viewer_image_view) != null, "no photo viewer");
        assertNotNull(waitForText(main, "Stage photo"));
    }

    /** A long press on a picture opens its options (the item's popup): share its file. */
    @Test
    public void aPhotoIsShared() throws Exception {
        Activity main = openGallery();
        View photo = clickableAncestor(waitForText(main, "Stage photo"));
        // Each check first looks for a showing popup with a visible share button, and long-presses
        // again only if there is none, so a press made before the view is ready does not fail the
        // test.
        waitUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.audio_visual_options_share_button).isShown()) {
                return true;
            }
            photo.performLongClick();
            return false;
        }, "no popup");
        FeedWallThreadTest.popup().findViewById(R.id.audio_visual_options_share_button).performClick();
        Intent[] chooser = new Intent[1];
        waitUntil(() -> {
            // The main looper is idled on each check so work posted to it runs; started activities
            // other than a chooser are passed over.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                chooser[0] = next;
            }
            return chooser[0] != null;
        }, "not shared");
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent's text is the
        // photo's link.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://media.example.com/stage.png", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
