/*
 * Drives the inbox tab end to end under Robolectric. Each test signs in through the AppTest
 * helpers and switches the bottom navigation to the inbox item, then clicks rows and buttons. It
 * polls with waitUntil or waitForText until the screen reflects the result. Server effects are
 * checked separately with serverCall, which signs in again over OkHttp and fetches a path, so a
 * test can confirm what the other user sees. The shared server's inbox failure switch is the one
 * piece of state the tests toggle.
 */
package com.quaderel.app.ui.global.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import inboxevents.InboxThreadOpenEvent;
import resend.ResendMessageDialog;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The inbox tab, signed in: the threads, a conversation, a new conversation with a friend (on a tall screen, so that every row shows). */
@Config(qualifiers = "h1000dp")
public class InboxTest extends AppTest {

    /**
     * Runs after every test, whether it passed or failed. A test that set the inbox failing and
     * then threw still leaves the shared server answering normally for the next test.
     */
    @After
    public void inboxWorksAgain() {
        server.setInboxFailing(false);
    }

    @Test
    public void listsTheThreadsUnreadInBoldAndOpensOne() throws Exception {
        Activity main = openInbox("ben@example.com", "secret2");
        waitForText(main, "Anna Nowak");
        TextView team = waitForText(main, "Project team");
        // Unread threads are told apart only by their bold typeface, so the row's typeface is
        // compared with the default bold one.
        assertEquals(Typeface.DEFAULT_BOLD, team.getTypeface());

        // The title TextView is not the clickable view; clickableAncestor walks up to the row that
        // carries the click listener.
        clickableAncestor(team).performClick();
        waitForText(main, "The meeting moved to 3 pm.");
        // Opening the thread must mark it read on the server. This is a substring match, so it
        // passes once the thread's JSON shows a read_at value beginning with "20" instead of null.
        waitUntil(() -> serverCall("ben@example.com", "secret2", "GET", "inbox/threads/3").contains("\"read_at\":\"20"),
                "the thread was not marked as read");
    }

    @Test
    public void readsSendsResendsAFailedMessageAndJoinsAVideoCall() throws Exception {
        Activity main = openInbox("anna@example.com", "secret1");
        clickableAncestor(waitForText(main, "Ben Carter")).performClick();
        waitForText(main, "Hi Anna, are you coming to the keynote?");

        send(main, "See you at ten");
        // The message is looked up as the other participant, which proves it reached the server
        // and not only the local list.
        waitUntil(() -> serverCall("ben@example.com", "secret2", "GET", "inbox/threads/1/messages").contains("See you at ten"),
                "the message did not reach the server");

        // With the inbox failing, the send is refused and the row shows the retry text. The
        // failure is switched off again before the tap, so the resend can succeed.
        server.setInboxFailing(true);
        send(main, "Bring your badge");
        View failed = waitForText(main, "Not sent. Tap to send again.");
        server.setInboxFailing(false);
        clickableAncestor(failed).performClick();
        // The failed message offers to send it again; the dialog's button sends it and closes the dialog.
        FragmentManager dialogs = shownScreen(main).getChildFragmentManager();
        // The dialog is added asynchronously, so the wait requires both the fragment and its
        // inflated view. Checking only the tag could let the next line call findViewById on a null
        // view.
        waitUntil(() -> dialogs.findFragmentByTag(ResendMessageDialog.TAG) != null
                && dialogs.findFragmentByTag(ResendMessageDialog.TAG).getView() != null, "no resend dialog");
        dialogs.findFragmentByTag(ResendMessageDialog.TAG).getView().findViewById(R.id.resend_message_button).performClick();
        // The failed row clearing and the dialog closing are polled separately, so the failure
        // message says which of the two did not happen.
        waitUntil(() -> find(main.getWindow().getDecorView(), "Not sent. Tap to send again.") == null, "the message stays failed");
        waitUntil(() -> dialogs.findFragmentByTag(ResendMessageDialog.TAG) == null, "the resend dialog stays open");
        // The resend has completed by now, so a plain assert suffices: the other participant's
        // copy of thread 1 must contain the resent text.
        assertTrue(serverCall("ben@example.com", "secret2", "GET", "inbox/threads/1/messages").contains("Bring your badge"));

        main.findViewById(R.id.appbar_video_call_button).performClick();
        // The view model comes from the shown screen's own provider, so this returns the instance
        // the thread fragment uses, and its LiveData reflects the video call button's click.
        InboxThreadViewModel thread = new ViewModelProvider(shownScreen(main)).get(InboxThreadViewModel.class);
        waitUntil(() -> thread.openThreadLiveData.getValue() != null, "no video call joined");
        // The value is cast to InboxThreadOpenEvent, and the call must target the other
        // participant's user id.
        assertEquals("u-ben", ((InboxThreadOpenEvent) thread.openThreadLiveData.getValue()).toUserUuid);
    }

    @Test
    public void startsAConversationWithAFriend() throws Exception {
        Activity main = openInbox("ben@example.com", "secret2");
        main.findViewById(R.id.inbox_add_thread_button).performClick();
        clickableAncestor(waitForText(main, "Chen Li")).performClick();
        // A conversation counts as open once its message list exists and has an adapter. The view
        // alone can exist before data is bound.
        waitUntil(() -> main.findViewById(R.id.inbox_messages_recycler_view) != null
                && ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.inbox_messages_recycler_view)).getAdapter() != null, "no conversation opened");

        send(main, "Lunch tomorrow?");
        waitForText(main, "Lunch tomorrow?");
        // The new thread is read back as the friend through my_threads, proving the server created
        // a thread that reaches the recipient.
        assertTrue(serverCall("chen@example.com", "secret3", "GET", "inbox/my_threads").contains("Lunch tomorrow?"));
    }

    @Test
    public void aFailedListShowsTheErrorAndItsRetryLoadsTheThreads() throws Exception {
        // The failure is set before the inbox opens, so the very first list load fails and the
        // error row shows.
        server.setInboxFailing(true);
        Activity main = openInbox("anna@example.com", "secret1");
        View error = waitForText(main, "Conversations could not be loaded. Tap to try again.");

        server.setInboxFailing(false);
        // The tap on the error row comes after the failure is switched off. A thread title
        // appearing proves the retry fetched the list.
        clickableAncestor(error).performClick();
        waitForText(main, "Chen Li");
    }

    /** The launcher, signed in, the bottom menu's inbox tab. */
    static Activity openInbox(String email, String password) throws Exception {
        Activity main = launch();
        signIn(main, email, password);
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(2);
        // setCurrentItem(2) selects the inbox item. The wait ends once the inbox list is inflated,
        // which does not mean its rows have loaded, so callers still wait for texts.
        waitUntil(() -> main.findViewById(R.id.inbox_recycler_view) != null, "no inbox screen");
        return main;
    }

    /** Types the message into the conversation and taps send. */
    static void send(Activity main, String message) {
        ((EditText) main.findViewById(R.id.inbox_message_comment_edit_text)).setText(message);
        // Both steps run synchronously on the test thread; callers wait for the message's delivery
        // themselves.
        main.findViewById(R.id.inbox_message_send_button).performClick();
    }

    /** The screen the main navigation host shows. */
    static Fragment shownScreen(Activity main) {
        // Returns the nav host's primary navigation fragment, that is the destination currently
        // shown. It throws a NullPointerException if the nav host fragment is not found.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The stand-in server's answer to a GET signed in as the user (as another device would make it). */
    static String serverCall(String email, String password, String method, String path) {
        try {
            OkHttpClient client = new OkHttpClient();
            Request signIn = new Request.Builder().url(server.baseUrl() + "sign_in")
                    .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
            // Each call signs in again and takes a fresh token from the sign-in JSON, then sends
            // it in the Token header of the request. The request is built with a null body.
            String token = new JSONObject(client.newCall(signIn).execute().body().string()).getString("token");
            Request call = new Request.Builder().url(server.baseUrl() + path).header("Token", token).method(method, null).build();
            return client.newCall(call).execute().body().string();
        } catch (Exception e) {
            // Network and JSON failures are rethrown as AssertionError, so the test fails with the
            // cause, and lambdas passed to waitUntil need no checked exception.
            throw new AssertionError(e);
        }
    }
}
