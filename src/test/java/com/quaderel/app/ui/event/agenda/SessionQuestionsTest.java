/*
 * Exercises a session's Questions tab: sorting, liking and unliking, deleting the user's own
 * question, an anonymous reply, and a like that another user makes through a direct server call.
 * Each step acts on the views, then checks the test server's stored questions and the list's
 * state. questionAt reads the adapter's current list rather than the screen, row climbs from a
 * view to its list row, and a Dialog overload of waitForText searches a dialog's window instead of
 * the activity's.
 */
package com.quaderel.app.ui.event.agenda;

import static com.quaderel.app.ui.global.friends.FriendsTest.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A session's questions and answers (its page's Questions tab), from the launcher, signed in as anna. */
public class SessionQuestionsTest extends AppTest {

    @Test
    public void questionsAreSortedLikedAnsweredAnonymouslyAndTheUsersOwnDeleted() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();
        waitForText(main, "Is there a recording?");
        RecyclerView list = main.findViewById(R.id.session_discussion_recycler_view);
        // Before sorting, the newest question holds position 0.
        assertEquals("Is there a recording?", questionAt(list, 0));

        // The toolbar's sort: most liked first.
        main.findViewById(R.id.appbar_sort_button).performClick();
        // The sort choices open in a dialog, taken as the latest one Robolectric recorded.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "no sort popup");
        Dialog sort = ShadowDialog.getLatestDialog();
        clickableAncestor(waitForText(sort, "Most liked")).performClick();
        // After Most liked, order is checked by adapter position, which does not depend on what is
        // scrolled into view.
        waitUntil(() -> "What comes after the cloud?".equals(questionAt(list, 0)), "not sorted by likes");
        assertEquals("Will the slides be shared?", questionAt(list, 1));
        assertEquals("Is there a recording?", questionAt(list, 2));

        // Ben's question liked: the server counts anna's like, the button shows it.
        View bens = row(waitForText(main, "Will the slides be shared?"));
        // The like button's selected state shows whether the signed-in user has liked the
        // question.
        assertFalse(bens.findViewById(R.id.session_discussion_like_button).isSelected());
        bens.findViewById(R.id.session_discussion_like_button).performClick();
        // The server keeps a question's likes as a JSON array of user ids; 801 is this question's
        // id.
        waitUntil(() -> server.discussionQuestion(801).getAsJsonArray("likes").contains(new JsonPrimitive("u-anna")), "not liked");
        waitUntil(() -> row(find(list, "Will the slides be shared?")).findViewById(R.id.session_discussion_like_button).isSelected(), "like not shown");
        // Tapped again: the like is taken back.
        row(find(list, "Will the slides be shared?")).findViewById(R.id.session_discussion_like_button).performClick();
        waitUntil(() -> !server.discussionQuestion(801).getAsJsonArray("likes").contains(new JsonPrimitive("u-anna")), "not unliked");
        waitUntil(() -> !row(find(list, "Will the slides be shared?")).findViewById(R.id.session_discussion_like_button).isSelected(), "unlike not shown");

        // Anna's own question deleted from its popup.
        row(waitForText(main, "Is there a recording?")).findViewById(R.id.session_discussion_options_button).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // On the user's own question the report option is hidden and delete is offered.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.popup_discussion_report_button).getVisibility());
        popup.getContentView().findViewById(R.id.popup_discussion_delete_button).performClick();
        waitForText(main, "Question deleted");
        // After deletion, question 803 no longer resolves on the server.
        assertEquals(null, server.discussionQuestion(803));
        // Advancing the main looper by one second lets the popup's dismissal run before it is
        // checked as closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(popup.isShowing());

        // A reply to Ben's question, sent anonymously: the moderation notice follows.
        row(find(list, "Will the slides be shared?")).findViewById(R.id.session_discussion_reply_button).performClick();
        waitUntil(() -> main.findViewById(R.id.add_question_edit_text) != null, "no question screen");
        ((TextView) main.findViewById(R.id.add_question_edit_text)).setText("Which slide was the roadmap?");
        ((Switch) main.findViewById(R.id.add_question_send_anonymously_switch)).setChecked(true);
        main.findViewById(R.id.add_question_send_button).performClick();
        // The wait compares against the sort dialog so that the earlier dialog cannot pass as the
        // moderation notice.
        waitUntil(() -> ShadowDialog.getLatestDialog() != sort && ShadowDialog.getLatestDialog().isShowing(), "no moderation notice");
        waitForText(ShadowDialog.getLatestDialog(), "Thank you! Your question will appear after a moderator approves it.");
        assertTrue(server.discussionQuestions(501).contains("Which slide was the roadmap?"));
        // Sent anonymously, the stored reply, 901, has a JSON null user id.
        assertTrue(server.discussionQuestion(901).get("user_id").isJsonNull());
    }

    /** A like given meanwhile by another user shows once the session's questions are opened again. */
    @Test
    public void aLikeGivenElsewhereShowsWhenTheQuestionsAreOpenedAgain() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        openKeynoteQuestions(main);
        // Likes are compared as the count text shown in the question's row.
        assertEquals("2", likes(main, "What comes after the cloud?"));
        // The other user's like goes straight to the server's rating endpoint for question 802 of
        // session 501, bypassing the open screen.
        serverCall("dora@friends.example.com", "secret4", "POST", "events/1/components/11/agenda_session/501/discussion/802/rating/like");
        main.onBackPressed();
        waitUntil(() -> main.findViewById(R.id.general_schedule_tabs) != null, "not back on the agenda");
        openKeynoteQuestions(main);
        // The new count only has to show after the questions are opened again, not while the
        // earlier page was open.
        waitUntil(() -> "3".equals(likes(main, "What comes after the cloud?")), "dora's like not shown");
    }

    private static void openKeynoteQuestions(Activity main) throws InterruptedException {
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        // Waiting for quiet after the page and again after the questions appear lets pending
        // loading settle before the caller reads rows.
        waitForQuiet();
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();
        waitForText(main, "What comes after the cloud?");
        waitForQuiet();
    }

    private static String likes(Activity main, String question) {
        // The row is found inside the discussion list only, then its count view is read.
        TextView count = row(find(main.findViewById(R.id.session_discussion_recycler_view), question))
                .findViewById(R.id.session_discussion_likes_count_text_view);
        return count.getText().toString();
    }

    /** The question the list holds at the position (the list keeps its first shown row in place when one comes above it). */
    private static String questionAt(RecyclerView list, int position) {
        // The adapter must be a ListAdapter; getCurrentList gives the order last submitted,
        // whatever rows are on screen.
        java.util.List<?> questions = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        // A position past the end gives null instead of throwing, so a waitUntil can keep polling
        // while the list fills.
        return questions.size() <= position ? null : ((agenda.SessionDiscussionPostDomainModel) questions.get(position)).getText();
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        View at = view;
        // Climbs parents until the direct child of a RecyclerView, so the view must lie inside a
        // RecyclerView.
        while (!(at.getParent() instanceof RecyclerView)) {
            at = (View) at.getParent();
        }
        return at;
    }

    private static TextView waitForText(Dialog dialog, String text) throws InterruptedException {
        // The dialog's own window is searched, since the activity's view tree does not hold the
        // dialog's views.
        waitUntil(() -> find(dialog.getWindow().getDecorView(), text) != null, "no dialog shows " + text);
        return find(dialog.getWindow().getDecorView(), text);
    }
}
