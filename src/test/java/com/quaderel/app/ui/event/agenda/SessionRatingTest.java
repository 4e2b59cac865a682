/*
 * Signs anna into the conference's agenda, opens the keynote's page and rates it, then reads the
 * stored ratings back from the server fake. The Joda clock is pinned to a moment inside the
 * session only while its page loads and shows Rate, and is freed before the click. The two
 * questions' star views are set directly rather than tapped, and the test polls until both answers
 * for session 501 reach the server.
 */
package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaderel.app.ui.widget.rating.stars.StarsRatingView;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;

import java.util.List;

/** Rating a session once it started, from its description's Rate, signed in as anna. */
public class SessionRatingTest extends AppTest {

    @After
    public void realTime() {
        // Runs after every test, so a failure between pinning and freeing the clock cannot leave
        // time frozen for later tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void aStartedSessionIsRatedWithTheStarsOfTheAgendasQuestions() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        // The keynote has started when its page opens.
        DateTimeUtils.setCurrentMillisFixed(DateTime.parse("2027-04-20T10:00:00+02:00").getMillis());
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        TextView rate = waitForText(main, "Rate");
        // Frees the clock at this point, so only the session page sees the pinned time and the
        // rating screen runs on real time.
        DateTimeUtils.setCurrentMillisSystem();
        rate.performClick();

        // The send button appearing marks the rating screen as built before its question texts are
        // checked.
        waitUntil(() -> main.findViewById(R.id.session_rating_send_button) != null, "no rating screen");
        waitForText(main, "How was the session?");
        waitForText(main, "How were the speakers?");
        // Child 0 takes the first question and child 1 the second, so 4 stars go to the session
        // and 5 to the speakers.
        ViewGroup questions = main.findViewById(R.id.session_rating_questions_layout);
        ((StarsRatingView) questions.getChildAt(0)).setRating(4f);
        ((StarsRatingView) questions.getChildAt(1)).setRating(5f);
        main.findViewById(R.id.session_rating_send_button).performClick();

        // The send completes after the click returns, so the test polls until both ratings are
        // kept, one per question.
        waitUntil(() -> server.sessionRatings(501).size() == 2, "the rating not kept");
        List<JsonObject> ratings = server.sessionRatings(501);
        assertEquals("u-anna", ratings.get(0).get("user_id").getAsString());
        // The answer ids are checked in list order, 14 then 25, so swapping the two questions'
        // answers fails here.
        assertEquals(14, ratings.get(0).getAsJsonArray("answer_ids").get(0).getAsInt());
        assertEquals(25, ratings.get(1).getAsJsonArray("answer_ids").get(0).getAsInt());
        // Sent, the screen goes back to the session.
        waitForText(main, "Where software goes next.");
    }
}
