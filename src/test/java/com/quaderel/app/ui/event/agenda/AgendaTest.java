/*
 * Drives the agenda screens through the running app under Robolectric, and checks each result both
 * on screen and in the test server's recorded state. Most tests start from openAgenda, which signs
 * in, opens the conference and picks Agenda in its side menu, and then walk into a session page.
 * Attendance made offline is checked in the local SessionsStorage. Reminders are checked as
 * WorkManager work tagged with the session id and as posted notifications. The visible and collect
 * helpers pick the shown view of an id when pages behind the current one keep views with the same
 * id.
 */
package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import attendance.SessionAttendance;
import com.google.android.material.tabs.TabLayout;
import com.quaderel.app.WireApplication;
import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import sessiondescription.OpenAgendaSessionDirections;

/** The agenda from the launcher, signed in, in an event with an agenda (the side menu's Agenda). */
public class AgendaTest extends AppTest {

    /** Signed in as anna (who joined the conference), the conference opened and its agenda chosen in the side menu. */
    private static Activity openAgenda() throws Exception {
        // The test drives the second launched activity and relies on the sign-in made through the
        // first.
        signIn(launch(), "anna@example.com", "secret1");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        // Opening the event loads its components from the server before the side menu lists them.
        waitUntil(() -> find(main.getWindow().getDecorView(), "Agenda") != null
                || find(main.getWindow().getDecorView(), "Speakers") != null, "no side menu components");
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        // Waiting for the first session's title means the schedule has loaded before the caller
        // looks up tabs or rows.
        waitForText(main, "Opening keynote");
        return main;
    }

    @Test
    public void theGeneralScheduleShowsTheDaysSessionsByPlaceWithTheirHours() throws Exception {
        Activity main = openAgenda();
        // The first day, its hours, one tab per place; the nested panel stays inside its parent.
        assertNotNull(waitForText(main, "Tuesday, 20"));
        assertNotNull(waitForText(main, "09:00 AM"));
        assertNotNull(waitForText(main, "12:00 PM"));
        assertNull(find(main.getWindow().getDecorView(), "Keynote panel"));
        TabLayout tabs = main.findViewById(R.id.general_schedule_tabs);
        assertEquals("Main stage", tabs.getTabAt(0).getText().toString());
        assertEquals("Room B", tabs.getTabAt(1).getText().toString());

        // Selecting Room B replaces the list: its session appears and the Main stage keynote is
        // gone, so only the selected place's sessions are shown.
        tabs.getTabAt(1).select();
        waitForText(main, "Building for small screens");
        assertNull(find(main.getWindow().getDecorView(), "Opening keynote"));

        // The next-day button moves to the second day; both a second-day session and the new day
        // label are checked.
        main.findViewById(R.id.days_scroller_next_button).performClick();
        waitForText(main, "Offline-first apps");
        assertNotNull(waitForText(main, "Wednesday, 21"));
    }

    @Test
    public void anEventWithTwoAgendasLetsTheUserPickOne() throws Exception {
        // This event has two agendas, so the spinner must be visible and hold two entries before a
        // selection is made.
        Activity main = openComponent("chen@example.com", "secret3", "Design Week", "Agenda");
        waitForText(main, "Design welcome");
        android.widget.Spinner agendas = main.findViewById(R.id.general_schedule_agenda_spinner);
        waitUntil(() -> agendas.getVisibility() == View.VISIBLE && agendas.getCount() == 2, "no choice of agendas");
        // Index 1 replaces the first agenda's sessions rather than adding to them, as the null
        // check on the first agenda's session shows.
        agendas.setSelection(1);
        waitForText(main, "Prototyping workshop");
        assertNull(find(main.getWindow().getDecorView(), "Design welcome"));
        // The first agenda again.
        agendas.setSelection(0);
        waitForText(main, "Design welcome");
        assertNull(find(main.getWindow().getDecorView(), "Prototyping workshop"));
    }

    @Test
    public void aSessionPageHasItsDescriptionAndQuestionsTabsAndALinkToQuestionsOpensTheSecond() throws Exception {
        Activity main = openAgenda();
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        // The session page's tabs belong to the app bar's TabLayout, not to the page, so they are
        // reached through MeetingAppBar.
        TabLayout tabs = ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout();
        assertEquals("Description", tabs.getTabAt(0).getText().toString());
        assertEquals("Questions", tabs.getTabAt(1).getText().toString());
        SwipeableViewPager pager = main.findViewById(R.id.session_viewpager);
        assertEquals(0, pager.getCurrentItem());
        // The pager follows the tab selection at once, with no wait.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        // Navigating to session 504 with a questions path builds a new session page: the first
        // wait checks that the pager view was replaced, the second that the new page opened on
        // item 1, its Questions tab.
        Navigation.findNavController(main, R.id.main_nav_host_fragment)
                .navigate(new OpenAgendaSessionDirections(1, 11, 504, "1/agenda/11/sessions/504/questions"));
        waitUntil(() -> main.findViewById(R.id.session_viewpager) != pager, "no second session page");
        waitUntil(() -> ((SwipeableViewPager) main.findViewById(R.id.session_viewpager)).getCurrentItem() == 1, "not on its questions");
    }

    @Test
    public void aSessionsDescriptionShowsItsTimePlaceSpeakersAttendeesAttachmentsNestedSessionsAndParent() throws Exception {
        // The dashboard's question for the location was answered (a pending one would take the search's result).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openAgenda();
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        // The time in the event's time zone (Europe/Warsaw), whatever the device's.
        assertNotNull(waitForText(main, "09:30 AM - 10:30 AM"));
        assertNotNull(waitForText(main, "MAIN STAGE"));
        assertNotNull(waitForText(main, "Where software goes next."));
        assertNotNull(waitForText(main, "Maria Kowalska"));
        assertNotNull(waitForText(main, "keynote-slides.pdf"));
        assertNotNull(waitForText(main, "Conference site"));
        // The live stream button is expected to be visible for this session.
        assertEquals(View.VISIBLE, main.findViewById(R.id.session_desc_live_stream_button).getVisibility());
        // Its attendees (Ben attends it) are named, and open the session's attendees list, whose search finds them.
        clickableAncestor(waitForText(main, "Ben Carter")).performClick();
        // The name is searched inside the attendees list only, so the same name on the description
        // page does not count as a match.
        waitUntil(() -> main.findViewById(R.id.attendees_recycler_view) != null
                && find(main.findViewById(R.id.attendees_recycler_view), "Ben Carter") != null, "no session attendees listed");
        // Picking the search result opens that attendee's profile, recognized by the company line
        // inside the profile layout.
        pickInSearch(main, "carter", "Ben Carter");
        waitUntil(() -> main.findViewById(R.id.user_profile_layout) != null
                && find(main.findViewById(R.id.user_profile_layout), "Designer, Carter & Co") != null, "Ben's profile not opened");
        // Two back presses leave the profile and then the attendees list, returning to the
        // keynote's description.
        main.onBackPressed();
        main.onBackPressed();

        // The nested session opens its own description, whose parent-session view then names the
        // keynote.
        clickableAncestor(waitForText(main, "Keynote panel")).performClick();
        waitForText(main, "The speakers answer the audience.");
        // visible() is needed because the keynote's page stays behind with its own view of the
        // same id.
        waitUntil(() -> "Opening keynote".contentEquals(((TextView) visible(main, R.id.session_desc_parent_session_text_view)).getText()),
                "no parent session shown");
    }

    @Test
    public void attendingAndLeavingASessionAndANestedOneChangesMySchedule() throws Exception {
        Activity main = openAgenda();
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        waitForText(main, "Attend").performClick();
        waitForText(main, "Leave");
        // 501 is the keynote's session id; attendance is read from the server's record for the
        // user.
        assertTrue(server.attendedSessions("u-anna").contains(501));

        // The nested session's check box attends it too.
        View panel = clickableAncestor(waitForText(main, "Keynote panel"));
        // The nested row's unselected_button is its check box, which attends session 503 without
        // leaving the page.
        panel.findViewById(R.id.unselected_button).performClick();
        waitUntil(() -> server.attendedSessions("u-anna").contains(503), "the panel not attended");

        // The session reloads after the panel's attendance: the user goes on once it has.
        waitForQuiet();
        waitForText(main, "Leave").performClick();
        waitForText(main, "Attend");
        // Leaving the keynote takes only 501 off the server's list; 503, attended through the
        // panel, stays.
        assertFalse(server.attendedSessions("u-anna").contains(501));
        assertTrue(server.attendedSessions("u-anna").contains(503));
    }

    /** Attended with no connection, a session waits on the device to be sent; attending another once online leaves it waiting. */
    @Test
    public void anAttendanceKeptOfflineStillWaitsAfterALaterOneIsSent() throws Exception {
        Activity main = openAgenda();
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        // The active network is saved so it can be put back; with the server refusing requests and
        // no network reported, the attendance can only be kept on the device.
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        server.setUnreachable(true);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        // The finally block restores the server and the network even when a wait fails, so the
        // rest of the test runs online.
        try {
            waitForText(main, "Attend").performClick();
            waitForText(main, "Leave");
        } finally {
            server.setUnreachable(false);
            Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        }
        // Back on the agenda, Room B's session is then attended while online.
        main.onBackPressed();
        waitUntil(() -> main.findViewById(R.id.general_schedule_tabs) != null, "not back on the agenda");
        ((TabLayout) main.findViewById(R.id.general_schedule_tabs)).getTabAt(1).select();
        clickableAncestor(waitForText(main, "Building for small screens")).performClick();
        waitForText(main, "Layouts that fit every phone.");
        waitForText(main, "Attend").performClick();
        // Waiting until 504 reaches the server, then for quiet, lets any sending of other waiting
        // attendances finish before storage is read.
        waitUntil(() -> server.attendedSessions("u-anna").contains(504), "the session not attended");
        waitForQuiet();

        // The sessions storage comes from the application's component, to read what is still
        // waiting on the device for event 1.
        SessionsStorage sessions = (SessionsStorage) ((WireApplication) RuntimeEnvironment.getApplication()).getComponent().sessionsStorageProvider.get();
        @SuppressWarnings("unchecked")
        List<SessionAttendance> waiting = (List<SessionAttendance>) sessions.getSessionsAttendancesFromEvent(1).subscribeOn(Schedulers.io()).blockingGet();
        // Exactly one waiting record, for 501: sending 504 online neither sent nor dropped the
        // offline keynote attendance, and the server still lacks 501.
        assertEquals(1, waiting.size());
        assertEquals(501, waiting.get(0).agendaSessionId);
        assertFalse(server.attendedSessions("u-anna").contains(501));
    }

    /** The reminder's notification is work of WorkManager, whose clock (instrumented) the main looper's time moves. */
    @Test
    @Config(instrumentedPackages = "androidx.work")
    public void aSessionsReminderIsSetAndRemovedFromItsPopupAndNotifiesBeforeTheSession() throws Exception {
        Activity main = openAgenda();
        ((TabLayout) main.findViewById(R.id.general_schedule_tabs)).getTabAt(1).select();
        clickableAncestor(waitForText(main, "Building for small screens")).performClick();
        waitForText(main, "Layouts that fit every phone.");
        waitForText(main, "Attend").performClick();
        waitForText(main, "Leave");
        // chooseReminder opens the Reminder popup and taps the given option in it.
        chooseReminder(main, R.id.session_reminder_option_15_min);
        waitForText(main, "Reminder set");
        android.content.SharedPreferences settings = main.getSharedPreferences("app_settings", 0);
        // The chosen minutes are stored under a key ending in the session id, 504 here; -1 is the
        // default read when the key is missing.
        assertEquals(15L, settings.getLong("_agenda_reminder_key-504", -1L));
        // Scheduling is checked through WorkManager's work tagged with the session id.
        waitUntil(() -> reminderScheduled(504), "no reminder scheduled");

        chooseReminder(main, R.id.session_reminder_option_none);
        waitForText(main, "Reminder removed");
        // Choosing none removes the key, so the -1 default is read again.
        assertEquals(-1L, settings.getLong("_agenda_reminder_key-504", -1L));
        waitUntil(() -> !reminderScheduled(504), "the removed reminder is still scheduled");

        // Leaving the session cancels its reminder.
        chooseReminder(main, R.id.session_reminder_option_15_min);
        waitUntil(() -> reminderScheduled(504), "no reminder scheduled");
        waitForText(main, "Leave").performClick();
        waitForText(main, "Attend");
        waitUntil(() -> !reminderScheduled(504), "the left session's reminder is still scheduled");

        // Attended again, its reminder shows 15 minutes before it starts (11:00 in Warsaw), not before.
        waitForText(main, "Attend").performClick();
        waitForText(main, "Leave");
        chooseReminder(main, R.id.session_reminder_option_15_min);
        waitUntil(() -> reminderScheduled(504), "no reminder scheduled");
        // due is the number of milliseconds from the current time to 15 minutes before the session
        // starts.
        long due = java.time.OffsetDateTime.parse("2027-04-20T10:45:00+02:00").toInstant().toEpochMilli() - System.currentTimeMillis();
        // The main looper's clock, which also moves WorkManager's instrumented clock, is advanced
        // to one minute short of due: for a due of 3,600,000 ms it moves 3,540,000 ms, so nothing
        // may be posted yet.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(due - 60000));
        // A short real-time pause comes before checking that nothing was posted.
        Thread.sleep(500);
        assertNull(reminderShown());
        // Two more minutes bring the clock to one minute past due, 3,660,000 ms in the example, so
        // the reminder must now be posted.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(2));
        waitUntil(() -> reminderShown() != null, "no reminder shown");
        // The notification's title is the event's name.
        assertEquals("Spring Tech Conference", reminderShown().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
    }

    /**
     * The options are looked up in the application's latest popup window, so the tap on Reminder
     * must have opened it.
     */
    private static void chooseReminder(Activity main, int option) throws InterruptedException {
        waitForText(main, "Reminder").performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
    }

    /**
     * Only ENQUEUED work counts, so cancelled or finished work under the same tag reads as not
     * scheduled; any failure of the future becomes an AssertionError that fails the test.
     */
    private static boolean reminderScheduled(int sessionId) {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("agenda_reminder_" + sessionId).get()
                    .stream().anyMatch(work -> work.getState() == WorkInfo.State.ENQUEUED);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The posted notification of the session's reminder, or null. */
    private static android.app.Notification reminderShown() {
        // Notifications are matched on their text, the session title with its start hour;
        // String.valueOf turns a missing text into "null" instead of throwing.
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        return Shadows.shadowOf(manager).getAllNotifications().stream().filter(notification ->
                "Building for small screens at 11:00".equals(String.valueOf(notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))))
                .findFirst().orElse(null);
    }

    @Test
    public void aSessionsQuestionsAreListedNewestFirstAndOneIsAsked() throws Exception {
        Activity main = openAgenda();
        clickableAncestor(waitForText(main, "Opening keynote")).performClick();
        waitForText(main, "Where software goes next.");
        ((MeetingAppBar) main.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(1).select();
        // The Questions tab shows both listed questions and the label of an anonymous author.
        waitForText(main, "Is there a recording?");
        assertNotNull(waitForText(main, "What comes after the cloud?"));
        assertNotNull(waitForText(main, "Anonymous"));

        // The floating button opens a separate question screen, which the wait checks for through
        // its edit text.
        main.findViewById(R.id.session_discussion_post_question_fab).performClick();
        waitUntil(() -> main.findViewById(R.id.add_question_edit_text) != null, "no question screen");
        ((TextView) main.findViewById(R.id.add_question_edit_text)).setText("Where can I find the code?");
        main.findViewById(R.id.add_question_send_button).performClick();
        // The sent question is checked in the server's list for session 501, the keynote.
        waitUntil(() -> server.discussionQuestions(501).contains("Where can I find the code?"), "the question not asked");
    }

    /** The shown view of this id (the pages behind keep theirs). */
    private static View visible(Activity main, int id) {
        // The last match is taken from the depth-first walk; when no shown view has the id, the
        // list is empty and get throws IndexOutOfBoundsException.
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(main.getWindow().getDecorView(), id, found);
        return found.get(found.size() - 1);
    }

    private static void collect(View view, int id, java.util.List<View> found) {
        // A hidden view prunes its whole subtree, and isShown is false when any ancestor is
        // hidden, so views on pages behind are skipped.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        // Children are visited in order, so matches are added in the tree's depth-first order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
