/*
 * Drives a feed wall thread screen: opening it from the list, posting, editing and deleting a
 * comment, liking the thread, and the options on someone else's comment. openThread builds on
 * FeedWallTest.openFeedWall, and popup and openPopup read Robolectric's latest popup window; other
 * test classes reuse all three. send fills the comment field and waits for the send button to
 * enable before tapping, so a new comment and an edit both go through the same path. Results are
 * checked on the server's lists, whose entries read "user: text".
 */
package com.quaderel.app.ui.event.feedwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A feed wall thread with its comments, opened from the feed wall's list (Media Days, dana). */
public class FeedWallThreadTest extends AppTest {

    /** The feed wall, then the thread's row tapped: the thread screen with its comments. */
    static Activity openThread(String text) throws Exception {
        // The sign-in is always dana's; the text chooses which row opens.
        Activity main = FeedWallTest.openFeedWall("dana@example.com", "secret4");
        waitForQuiet();
        FeedWallTest.row(main, text).performClick();
        // The comments list exists only on the thread screen, so finding it marks arrival there.
        waitUntil(() -> main.findViewById(R.id.thread_comments_recycler_view) != null, "no thread screen");
        return main;
    }

    /** The popup window shown last (the options of a thread or a comment). */
    public static View popup() {
        // Robolectric's application shadow keeps the popup window shown last, and callers search
        // its content view for button ids.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** Taps the button (again while the screen is still loading) until a popup shows the view of the id. */
    public static void openPopup(View button, int id) throws InterruptedException {
        // The lambda is polled repeatedly. Each pass that finds no showing popup with a shown view
        // of that id taps the button again and returns false, so a tap lost while the screen loads
        // is retried.
        waitUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The null check comes before isShown because a popup without this id, such as another
            // set of options, may be the one showing.
            if (popup != null && popup.isShowing() && popup.getContentView().findViewById(id) != null && popup.getContentView().findViewById(id).isShown()) {
                return true;
            }
            button.performClick();
            return false;
        }, "no popup");
    }

    static void send(Activity main, String text) throws InterruptedException {
        ((TextView) main.findViewById(R.id.thread_comment_edit_text)).setText(text);
        // Send stays disabled until the typed text registers, so the click waits for it.
        waitUntil(() -> main.findViewById(R.id.thread_send_button).isEnabled(), "send not enabled");
        main.findViewById(R.id.thread_send_button).performClick();
    }

    @Test
    public void aCommentIsPostedEditedAndDeletedAndTheThreadLiked() throws Exception {
        Activity main = openThread("Welcome to Media Days!");
        waitForText(main, "Glad to be here");
        waitForText(main, "See you at the keynote");

        send(main, "Count me in");
        waitUntil(() -> server.feedWallComments(6201).contains("u-dana: Count me in"), "not posted");
        waitForText(main, "Count me in");

        // My comment's options: edit it.
        View mine = (View) find(main.getWindow().getDecorView(), "Count me in").getParent();
        // The edit button is awaited; it must show on dana's own comment.
        openPopup(mine.findViewById(R.id.comment_options_button), R.id.comment_options_edit_button);
        popup().findViewById(R.id.comment_options_edit_button).performClick();
        // Editing puts the comment's text back into the input field, and contentEquals compares it
        // with the field's Editable directly.
        waitUntil(() -> "Count me in".contentEquals(((TextView) main.findViewById(R.id.thread_comment_edit_text)).getText()), "not editing");
        // Sending now replaces the comment instead of adding one, which the count of 3 below
        // confirms: the two seeded comments plus dana's.
        send(main, "Count me in twice");
        waitUntil(() -> server.feedWallComments(6201).contains("u-dana: Count me in twice"), "not edited");
        assertEquals(3, server.feedWallComments(6201).size());

        // Delete it.
        waitForQuiet();
        // waitForText returns the text view, and its parent row holds that comment's options
        // button.
        View edited = (View) waitForText(main, "Count me in twice").getParent();
        openPopup(edited.findViewById(R.id.comment_options_button), R.id.comment_options_delete_button);
        popup().findViewById(R.id.comment_options_delete_button).performClick();
        // The whole list is compared in order, so only the two other users' comments may remain.
        waitUntil(() -> server.feedWallComments(6201).equals(Arrays.asList("u-ben: See you at the keynote", "u-anna: Glad to be here")), "not deleted");

        // Like the thread.
        waitForQuiet();
        // The thread screen's like buttons have their own ids, thread_like_unfilled_button and
        // thread_like_filled_button, which differ from a list row's.
        main.findViewById(R.id.thread_like_unfilled_button).performClick();
        waitUntil(() -> server.feedWallLikes(6201).contains("u-dana"), "not liked");
        // The filled button turning visible shows that the screen reflects the like, not only the
        // server.
        waitUntil(() -> main.findViewById(R.id.thread_like_filled_button).getVisibility() == View.VISIBLE, "not shown liked");
    }

    @Test
    public void anotherUsersCommentOffersNoEditOrDelete() throws Exception {
        Activity main = openThread("Welcome to Media Days!");
        View others = (View) waitForText(main, "Glad to be here").getParent();
        // The popup is awaited on the profile button, and on anna's comment the owner buttons must
        // then stay hidden.
        openPopup(others.findViewById(R.id.comment_options_button), R.id.comment_options_user_profile_button);
        assertTrue(!popup().findViewById(R.id.comment_options_owner_buttons_container).isShown());

        // Its report writes an e-mail about the comment.
        popup().findViewById(R.id.comment_options_complain_button).performClick();
        Intent mail;
        // Started intents are taken off the queue one at a time, skipping those the earlier
        // screens started, until the one with ACTION_SENDTO comes up.
        while (!Intent.ACTION_SENDTO.equals((mail = shadowOf(main).getNextStartedActivity()).getAction())) {
            // earlier screens' intents
        }
        // The subject must end in the comment's number, written as digits.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).matches("Report of a feed wall comment \\d+"));
    }
}
