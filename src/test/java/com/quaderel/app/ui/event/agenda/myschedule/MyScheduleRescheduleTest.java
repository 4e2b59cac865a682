package com.quaderel.app.ui.event.agenda.myschedule;

import static com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingTest.pickFirstSlotAndPlace;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Rescheduling an accepted meeting from my schedule (the agenda's second tab), from the launcher. */
@Config(qualifiers = "h1200dp")
public class MyScheduleRescheduleTest extends AppTest {

    /**
     * Anna's accepted meeting at Table 1 (stored when she opened the conference's Meetings) is
     * rescheduled from my schedule: the meeting form opens, she picks the first suggested time at
     * Table 2, and the meeting, waiting for Ben again, leaves my schedule.
     */
    @Test
    public void aMeetingOfMyScheduleIsRescheduledThroughTheMeetingForm() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForText(main, "Table 1");
        waitForQuiet();
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForText(main, "Opening keynote");
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();
        View list = main.findViewById(R.id.my_schedule_recycler_view);
        waitUntil(() -> find(list, "Table 1") != null, "my meeting is not shown");
        waitForQuiet();
        ((View) find(list, "Table 1").getParent()).findViewById(R.id.item_bm_accepted_reschedule_button).performClick();

        waitForText(main, "Reschedule meeting");
        pickFirstSlotAndPlace(main, "Table 2");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.agendaFragment, "the form did not close");
        waitForQuiet();
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();
        View schedule = main.findViewById(R.id.my_schedule_recycler_view);
        waitUntil(() -> find(schedule, "Table 1") == null && find(schedule, "Table 2") != null, "the rescheduled meeting is still in my schedule");
    }
}
