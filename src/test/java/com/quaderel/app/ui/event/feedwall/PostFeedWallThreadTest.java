/*
 * Covers posting a thread: the send button enabling only once there is text, a back press with
 * unsaved text asking first through a dialog, and an unreachable server leaving the user on the
 * post screen with the text. openPostScreen is shared with the picture test. Posts land in channel
 * 6101, the channel the feed wall opens on, and the server lists its newest thread first.
 */
package com.quaderel.app.ui.event.feedwall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Posting a thread from the feed wall's button (Media Days, dana). */
public class PostFeedWallThreadTest extends AppTest {

    static Activity openPostScreen() throws Exception {
        Activity main = FeedWallTest.openFeedWall("dana@example.com", "secret4");
        waitForQuiet();
        // The floating button opens the post screen, and its text field appearing marks arrival.
        main.findViewById(R.id.feedwall_post_thread_fab).performClick();
        waitUntil(() -> main.findViewById(R.id.post_thread_edit_text) != null, "no post screen");
        return main;
    }

    @Test
    public void aThreadIsPostedOnceItHasText() throws Exception {
        Activity main = openPostScreen();
        waitForQuiet();
        // With the field empty, send starts out disabled.
        assertFalse(main.findViewById(R.id.post_thread_send_button).isEnabled());
        ((TextView) main.findViewById(R.id.post_thread_edit_text)).setText("Lunch is served");
        waitUntil(() -> main.findViewById(R.id.post_thread_send_button).isEnabled(), "send not enabled");
        main.findViewById(R.id.post_thread_send_button).performClick();
        // get(0) is the newest thread, so it must be the one just posted.
        waitUntil(() -> server.feedWallThreads(6101).get(0).equals("u-dana: Lunch is served"), "not posted");
        // Back on the feed wall, which shows it (the post screen's text field held the same text).
        waitUntil(() -> main.findViewById(R.id.post_thread_edit_text) == null, "still on the post screen");
        waitForText(main, "Lunch is served");
    }

    @Test
    public void leavingWithTextAsksFirst() throws Exception {
        Activity main = openPostScreen();
        ((TextView) main.findViewById(R.id.post_thread_edit_text)).setText("Half a thought");
        // A back press with text in the field must raise an AlertDialog instead of leaving at
        // once.
        main.onBackPressed();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "no unsaved-changes dialog");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms leaving and discards the text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> main.findViewById(R.id.post_thread_edit_text) == null, "still on the post screen");
    }

    @Test
    public void aPostTheServerNeverGetsIsReported() throws Exception {
        Activity main = openPostScreen();
        waitForQuiet();
        ((TextView) main.findViewById(R.id.post_thread_edit_text)).setText("Lost in the air");
        waitUntil(() -> main.findViewById(R.id.post_thread_send_button).isEnabled(), "send not enabled");
        // The server is made unreachable only after send enables, so only the post itself fails.
        server.setUnreachable(true);
        try {
            main.findViewById(R.id.post_thread_send_button).performClick();
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "no message");
        } finally {
            server.setUnreachable(false);
        }
        // Still on the post screen, with the text.
        assertTrue(main.findViewById(R.id.post_thread_edit_text) != null);
        // Nothing with this text reached the server.
        assertFalse(server.feedWallThreads(6101).contains("u-dana: Lost in the air"));
    }
}
