/*
 * Checks the thread options popup, opened from the thread screen's three dots and from a list
 * row's more button, on a thread dana wrote and on another user's thread. Each test opens the feed
 * wall through FeedWallTest and opens popups with FeedWallThreadTest.openPopup, which keeps
 * tapping until the wanted button shows. Whether the owner buttons container is shown is the fact
 * each test asserts. The copy-and-delete test must run in order, because the deletion leaves the
 * thread screen that the copy step uses.
 */
package com.quaderel.app.ui.event.feedwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Spinner;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** The thread options popup (the thread screen's and a thread row's three dots): copy link and delete my own thread. */
public class FeedWallThreadOptionsTest extends AppTest {

    @Test
    public void myThreadsLinkIsCopiedAndTheThreadDeleted() throws Exception {
        Activity main = FeedWallTest.openFeedWall("dana@example.com", "secret4");
        waitForQuiet();
        ((Spinner) main.findViewById(R.id.feedwall_channel_spinner)).setSelection(1);
        waitForText(main, "Where is stand B12?");
        waitForQuiet();
        // Tapping the row opens the thread screen, and its three-dots button appearing is the sign
        // that it has opened.
        FeedWallTest.row(main, "Where is stand B12?").performClick();
        waitUntil(() -> main.findViewById(R.id.thread_3_dots_button) != null, "no thread screen");
        waitForQuiet();

        // Copy link is the button awaited here; the owner-container check that follows is what
        // shows this thread is dana's.
        FeedWallThreadTest.openPopup(main.findViewById(R.id.thread_3_dots_button), R.id.thread_options_copy_link_button);
        assertTrue(FeedWallThreadTest.popup().findViewById(R.id.thread_options_owner_buttons_container).isShown());
        FeedWallThreadTest.popup().findViewById(R.id.thread_options_copy_link_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is polled until one exists, and its first item's text only has to contain 6501.
        waitUntil(() -> clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("6501"), "no link copied");

        // The popup is opened again, this time awaited on the delete button, which sits among the
        // owner buttons.
        FeedWallThreadTest.openPopup(main.findViewById(R.id.thread_3_dots_button), R.id.thread_options_delete_button);
        FeedWallThreadTest.popup().findViewById(R.id.thread_options_delete_button).performClick();
        // The server keeps channel 6102's threads as "user: text" entries, so deletion shows as
        // dana's entry missing.
        waitUntil(() -> !server.feedWallThreads(6102).contains("u-dana: Where is stand B12?"), "not deleted");
        // Back on the feed wall, without the thread.
        waitUntil(() -> main.findViewById(R.id.feedwall_recycler_view) != null && main.findViewById(R.id.thread_3_dots_button) == null, "not back on the feed wall");
        // Exactly one thread remains in channel 6102 after the deletion.
        assertEquals(1, server.feedWallThreads(6102).size());
    }

    @Test
    public void anotherUsersThreadOffersNoEditOrDelete() throws Exception {
        // This thread belongs to another user, so the popup is awaited on the profile button
        // rather than an owner button.
        Activity main = FeedWallThreadTest.openThread("Welcome to Media Days!");
        waitForQuiet();
        FeedWallThreadTest.openPopup(main.findViewById(R.id.thread_3_dots_button), R.id.thread_options_user_profile_button);
        assertFalse(FeedWallThreadTest.popup().findViewById(R.id.thread_options_owner_buttons_container).isShown());
    }

    /** A thread row's three dots open its options: edit and delete on my own thread only. */
    @Test
    public void aThreadRowsOptionsOfferEditAndDeleteOnMyOwnThreadOnly() throws Exception {
        Activity main = FeedWallTest.openFeedWall("dana@example.com", "secret4");
        ((Spinner) main.findViewById(R.id.feedwall_channel_spinner)).setSelection(1);
        waitForText(main, "Where is stand B12?");
        waitForQuiet();
        // The more button on another user's row opens the same popup, and its owner buttons must
        // stay hidden.
        FeedWallThreadTest.openPopup(FeedWallTest.row(main, "The stage at night").findViewById(R.id.thread_more_button),
                R.id.thread_options_user_profile_button);
        assertFalse(FeedWallThreadTest.popup().findViewById(R.id.thread_options_owner_buttons_container).isShown());
        // On dana's own row, the edit button is awaited and then delete is checked, so both owner
        // actions must show.
        FeedWallThreadTest.openPopup(FeedWallTest.row(main, "Where is stand B12?").findViewById(R.id.thread_more_button),
                R.id.thread_options_edit_button);
        assertTrue(FeedWallThreadTest.popup().findViewById(R.id.thread_options_delete_button).isShown());
    }
}
