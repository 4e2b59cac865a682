package com.quaderel.app.ui.event.feedwall;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** A thread's comments come a page at a time (its own class: the comments added change the feed wall's rows). */
public class FeedWallCommentPagesTest extends AppTest {

    @Test
    public void theCommentsComeInPages() throws Exception {
        for (int i = 1; i <= 25; i++) {
            server.addFeedWallComment(6202, "u-ben", "Comment " + i, i);
        }
        Activity main = FeedWallThreadTest.openThread("Who is coming to the party?");
        RecyclerView comments = main.findViewById(R.id.thread_comments_recycler_view);
        // The newest page (20), then the older ones as the list comes to its end.
        waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 25, "not all pages loaded");
        waitForText(main, "Comment 25");
    }
}
