package com.quaderel.app.ui.event.pelravan;

import android.app.Activity;
import android.view.View;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Accepted meetings of the conference's Meetings (component 2500) by day, from the launcher, signed in as anna. */
@Config(qualifiers = "h1000dp")
public class PelraVanAcceptedTest extends AppTest {

    /**
     * The second day's meeting with Ben (at Table 2) opens the chat with him; back on the hub it is
     * deleted and leaves the day's meetings.
     */
    @Test
    public void aDaysMeetingOpensTheChatWithTheOtherPersonAndIsDeleted() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForText(main, "Table 1");
        waitForQuiet();
        clickableAncestor(find(main.findViewById(R.id.bm_accepted_days_layout), "21")).performClick();
        // The Pending page beside it lists a meeting at Table 2 too: the row is looked up among the accepted ones.
        View accepted = main.findViewById(R.id.bm_accepted_recycler_view);
        waitUntil(() -> find(accepted, "Table 2") != null, "the day's meeting is not shown");
        waitForQuiet();
        ((View) find(accepted, "Table 2").getParent()).findViewById(R.id.bm_meeting_chat_button).performClick();
        waitForText(main, "Yes, see you there!");

        main.onBackPressed();
        clickableAncestor(waitForText(main, "21")).performClick();
        View shown = main.findViewById(R.id.bm_accepted_recycler_view);
        waitUntil(() -> find(shown, "Table 2") != null, "the day's meeting is not shown again");
        waitForQuiet();
        ((View) find(shown, "Table 2").getParent()).findViewById(R.id.bm_meeting_delete_button).performClick();
        waitForText(main, "Meeting deleted");
        waitUntil(() -> find(shown, "Table 2") == null, "the deleted meeting is still listed");
    }
}
