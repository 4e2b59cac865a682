/*
 * Takes one meeting through being accepted and then deleted, and checks the reminder WorkManager
 * holds for it. The test reaches Meetings through Agenda, accepts Partnership talk on the pager's
 * second page, then deletes the meeting from the accepted list on the first page. reminderState
 * reads the work tagged bm_reminder_ plus the meeting id. That tag is what links the reminder
 * scheduled on accept to the one cancelled on delete.
 */
package com.quaderel.app.ui.event.pelravan;

import android.app.Activity;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reminders of business-matching meetings (conference's Meetings, component 2500), signed in as anna. */
@Config(qualifiers = "h1000dp")
public class MeetingReminderTest extends AppTest {

    /** Ben's invitation for the first day at 11:00 (meeting 2522), once accepted, has its reminder; deleted, the reminder goes. */
    @Test
    public void anAcceptedMeetingHasItsReminderUntilItIsDeleted() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForText(main, "Table 1");
        SwipeableViewPager pages = main.findViewById(R.id.business_matching_viewpager);
        // Page 1 of the pager holds the invitation to accept.
        pages.setCurrentItem(1);
        waitForQuiet();
        ((View) waitForText(main, "Partnership talk").getParent()).findViewById(R.id.bm_meeting_accept_button).performClick();
        waitForText(main, "Meeting accepted");
        // Accepting must enqueue work tagged for meeting 2522.
        waitUntil(() -> reminderState(2522) == WorkInfo.State.ENQUEUED, "no reminder scheduled for the accepted meeting");

        // Page 0 lists the accepted meetings.
        pages.setCurrentItem(0);
        View accepted = main.findViewById(R.id.bm_accepted_recycler_view);
        waitUntil(() -> find(accepted, "Table 2") != null, "the accepted meeting is not among the accepted ones");
        waitForQuiet();
        ((View) find(accepted, "Table 2").getParent()).findViewById(R.id.bm_meeting_delete_button).performClick();
        waitForText(main, "Meeting deleted");
        // Deleting cancels the work, so its state becomes CANCELLED instead of the work
        // disappearing.
        waitUntil(() -> reminderState(2522) == WorkInfo.State.CANCELLED, "the deleted meeting's reminder is still scheduled");
    }

    private static WorkInfo.State reminderState(int meetingId) {
        try {
            List<WorkInfo> reminders = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("bm_reminder_" + meetingId).get();
            // Only the first tagged work is read; with none, null is returned, which never equals
            // the awaited state, so the wait goes on.
            return reminders.isEmpty() ? null : reminders.get(0).getState();
        } catch (Exception e) {
            // get() throws checked exceptions, which are rethrown as an AssertionError so the
            // lambdas that call this need no throws clause.
            throw new AssertionError(e);
        }
    }
}
