package com.quaderel.app.ui.event.feedwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

import java.lang.reflect.Field;

/** The feed wall from the launcher, signed in, in Media Days (the side menu's Feed wall). */
public class FeedWallTest extends AppTest {

    /** Signed in (dana joined Media Days), the event opened and its feed wall chosen in the side menu: the default channel's threads. */
    static Activity openFeedWall(String email, String password) throws Exception {
        signIn(launch(), email, password);
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Media Days")).performClick();
        clickableAncestor(waitForText(main, "Feed wall")).performClick();
        waitForText(main, "Who is coming to the party?");
        // The screen loads its channels and threads more than once: the user goes on once all have come in.
        waitForQuiet();
        return main;
    }

    /** The row (item_thread) of the list that shows the text (shown already). */
    static View row(Activity main, String text) {
        View at = find(main.getWindow().getDecorView(), text);
        while (at.getId() != R.id.thread_content_text_view) {
            at = (View) at.getParent();
        }
        return (View) at.getParent();
    }

    @Test
    public void theChannelsThreadsShowAndAThreadIsLikedAndUnliked() throws Exception {
        Activity main = openFeedWall("dana@example.com", "secret4");
        waitForText(main, "Welcome to Media Days!");
        // The newest comment under its thread.
        waitForText(main, "See you at the keynote");
        assertNull(find(main.getWindow().getDecorView(), "The stage at night"));

        row(main, "Who is coming to the party?").findViewById(R.id.thread_like_button_unfilled).performClick();
        waitUntil(() -> server.feedWallLikes(6202).contains("u-dana"), "not liked");
        waitUntil(() -> row(main, "Who is coming to the party?").findViewById(R.id.thread_like_button_filled).getVisibility() == View.VISIBLE, "not shown liked");
        row(main, "Who is coming to the party?").findViewById(R.id.thread_like_button_filled).performClick();
        waitUntil(() -> server.feedWallLikes(6202).isEmpty(), "not unliked");

        Spinner channels = main.findViewById(R.id.feedwall_channel_spinner);
        assertEquals(3, channels.getCount());
        channels.setSelection(1);
        waitForText(main, "The stage at night");
        waitForQuiet();
        assertNull(find(main.getWindow().getDecorView(), "Welcome to Media Days!"));

        // A channel without threads shows the empty state.
        channels.setSelection(2);
        waitUntil(() -> main.findViewById(R.id.feedwall_empty_placeholder).getVisibility() == View.VISIBLE
                && find(main.getWindow().getDecorView(), "The stage at night") == null, "no empty state");
    }

    @Test
    public void pullingToRefreshShowsNewThreads() throws Exception {
        Activity main = openFeedWall("dana@example.com", "secret4");
        server.addFeedWallThread(6101, "u-ben", "Doors open at nine");
        SwipeRefreshLayout swipe = main.findViewById(R.id.feedwall_swipe_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> !swipe.isRefreshing(), "still refreshing");
        // The new thread comes in above the one shown first: the user scrolls up to it.
        androidx.recyclerview.widget.RecyclerView threads = main.findViewById(R.id.feedwall_recycler_view);
        waitUntil(() -> threads.getAdapter().getItemCount() == 3, "the new thread not listed");
        threads.scrollToPosition(0);
        waitForText(main, "Doors open at nine");
        assertTrue(server.feedWallThreads(6101).get(0).endsWith("Doors open at nine"));
    }
}
