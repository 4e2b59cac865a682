/*
 * Drives MainActivity end to end under Robolectric against the server that AppTest provides. Each
 * test signs in on one launched activity, or stays a guest, then feeds it link intents, QR scan
 * results or popup input. It then polls with waitUntil until the side menu title, the settings
 * holder's current event id or the user-actions dialog shows the outcome. The helpers read that
 * state through the app's own objects: the view model's storage repository, the nav host's child
 * fragments and the dashboard's list. Steps within a test build on each other, because the
 * activity and the server keep their state between them.
 */
package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.app.ui.global.user.UserActionsDialogFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import app.event.domain.EventWithComponentsDomainModel;

import settings.AppSettingsHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The shell's jobs from the launcher, signed in: app links, scanned QR codes (an event's, a user's),
 * a private event's access code (joining it), and moving between events; a guest deleting an opened event.
 */
public class ShellTest extends AppTest {

    @Test
    public void appLinksOpenTheirEventAComponentInItAndAUserOfIt() throws Exception {
        // Signing in on one launcher first means the activity built next from the link starts with
        // the session already stored; the link path "4" must end as current event id 4.
        signIn(launch(), "ben@example.com", "secret2");
        // setup() takes the activity through create, start and resume with the app-link intent as
        // its launching intent.
        ActivityController<MainActivity> linked = Robolectric.buildActivity(MainActivity.class, link("4")).setup();
        MainActivity main = linked.get();
        waitUntil(() -> "Open Data Meetup".contentEquals(sideMenuEventTitle(main)), "the linked event did not open");
        assertEquals(4, (int) currentEventId(main));

        // newIntent hands the next link to the same running activity through onNewIntent, so event
        // 4 stays open and only component 22 must become the side menu's selection.
        linked.newIntent(link("4/component/22"));
        waitUntil(() -> main.navigationManager.sideMenuView.getSelectedComponent() != null
                && main.navigationManager.sideMenuView.getSelectedComponent().id == 22, "the linked component did not open");

        // A user link carries the user id and a code segment; the wait passes only once the
        // user-actions fragment has a view that shows the user's name.
        linked.newIntent(link("4/users/u-farah/qr-u-farah"));
        waitUntil(() -> userActions(main) != null && find(userActions(main), "Farah Haddad") != null, "the linked user did not show");
    }

    @Test
    public void aScannedEventCodeOpensItsEventAndAScannedUserCodeOffersTheFriendRequest() throws Exception {
        MainActivity main = signedIn();
        // The dashboard's scan button starts QrReaderActivity for a result; waitForStarted returns
        // that intent so scan can answer it with the given text.
        main.findViewById(R.id.dashboard_scan_qr_code_button).performClick();
        // The scanned text carries the event id and the access code as a query parameter, so the
        // private event opens without asking for its code.
        scan(main, waitForStarted(main, QrReaderActivity.class), "5/join?access_code=CIRCLE5");
        waitUntil(() -> "Founders Circle".contentEquals(sideMenuEventTitle(main)), "the scanned event did not open");

        // userScan starts the reader as a user scanner; a full user URL returned to that request
        // opens the user-actions popup when the user attends the open event.
        scan(main, userScan(main), "https://events-host.example/app/user/u-farah/qr-u-farah");
        waitUntil(() -> userActions(main) != null && find(userActions(main), "Farah Haddad") != null, "the scanned user did not show");
        // The profile's e-mail is shown only: its tap leaves the popup as it is.
        waitForDialogText(main, "farah@friends.example.com").performClick();
        // The label is not the click target, so clickableAncestor climbs to the row that handles
        // the tap.
        clickableAncestor(waitForDialogText(main, "Add as a friend")).performClick();
        waitForDialogText(main, "Friend request sent");
    }

    @Test
    public void aScannedUserWhoDoesNotAttendTheEventIsRefused() throws Exception {
        MainActivity main = signedIn();
        main.findViewById(R.id.dashboard_scan_qr_code_button).performClick();
        scan(main, waitForStarted(main, QrReaderActivity.class), "5/join?access_code=CIRCLE5");
        waitUntil(() -> "Founders Circle".contentEquals(sideMenuEventTitle(main)), "the scanned event did not open");

        // This user does not attend the event just opened, so a message appears instead and the
        // user-actions fragment never gets a view.
        scan(main, userScan(main), "https://events-host.example/app/user/u-chen/qr-u-chen");
        waitForText(main, "This user is not an attendee of the event");
        waitUntil(() -> userActions(main) == null, "the user actions stayed open");
    }

    @Test
    public void aPrivateEventAsksForItsAccessCodeAgainUntilItIsRightAndJoinsIt() throws Exception {
        // One launcher is used only to sign in; the fresh launcher below starts with the session
        // in place.
        signIn(launch(), "anna@example.com", "secret1");
        MainActivity main = (MainActivity) launch();
        main.findViewById(R.id.dashboard_scan_qr_code_button).performClick();
        // Without access_code in the scanned text, the activity asks for the code in its
        // access-code popup.
        scan(main, waitForStarted(main, QrReaderActivity.class), "5/join");
        waitUntil(() -> main.getAccessCodePopup() != null && main.getAccessCodePopup().isShowing(), "no access code asked for");
        // The same content view is reused for both attempts, which works only because a wrong code
        // leaves the popup open.
        View popup = main.getAccessCodePopup().getContentView();

        ((TextView) popup.findViewById(R.id.popup_access_code_input)).setText("WRONG");
        popup.findViewById(R.id.popup_access_code_confirm_button).performClick();
        waitUntil(() -> popup.findViewById(R.id.popup_access_code_error).getVisibility() == View.VISIBLE, "a wrong code was taken");
        assertTrue(main.getAccessCodePopup().isShowing());

        ((TextView) popup.findViewById(R.id.popup_access_code_input)).setText("CIRCLE5");
        popup.findViewById(R.id.popup_access_code_confirm_button).performClick();
        waitUntil(() -> "Founders Circle".contentEquals(sideMenuEventTitle(main)), "the event did not open with its code");
        // After the right code the activity drops its popup reference (null, not just hidden), and
        // the server lists event 5 among the user's events.
        assertNull(main.getAccessCodePopup());
        assertTrue(server.eventsOf("anna@example.com").contains(5));
    }

    @Test
    public void switchesEventsGoesBackToTheDashboardLeavesOneAndDeletesAnother() throws Exception {
        MainActivity main = signedIn();
        myEvent(main, "Open Data Meetup").performClick();
        waitUntil(() -> "Open Data Meetup".contentEquals(sideMenuEventTitle(main)), "the event did not open");
        myEvent(main, "Design Week").performClick();
        // Going back waits for the backend's copy too: its late answer would open the event again.
        waitUntil(() -> "Design Week".contentEquals(sideMenuEventTitle(main)) && backendCopyIn(main, 2), "the other event did not open");

        // Going back to the dashboard must clear both the side menu's component list and the
        // stored current event id.
        main.findViewById(R.id.side_menu_back_to_dashboard_button).performClick();
        waitUntil(() -> main.navigationManager._components.isEmpty() && currentEventId(main) == null, "the event stayed");

        myEvent(main, "Open Data Meetup").performClick();
        // Its stored copy shows at once; once the backend's copy is in too, it is left.
        waitUntil(() -> backendCopyIn(main, 4), "the event did not open again");
        // Leaving through the view model, once the backend's copy is in, must reset the same two
        // pieces of state as going back does.
        main.getMainViewModel().leaveCurrentEvent();
        waitUntil(() -> currentEventId(main) == null && main.navigationManager._components.isEmpty(), "the event was not left");

        // Event 2 is not open here, so its deletion shows only as its row leaving the dashboard's
        // list.
        main.getMainViewModel().deleteEventFromMyEvents(2);
        waitUntil(() -> find(main.findViewById(R.id.dashboard_my_events_recycler_view), "Design Week") == null, "the event stayed in my events");
    }

    @Test
    public void aGuestDeletesAnOpenedEventFromTheDevice() throws Exception {
        // The first launch signs no one in, so the linked activity opens the event as a guest, as
        // isUserLoggedIn confirms below.
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link("4")).setup().get();
        waitUntil(() -> "Open Data Meetup".contentEquals(sideMenuEventTitle(main)), "the linked event did not open");
        assertFalse(main.getMainViewModel().isUserLoggedIn());
        waitForQuiet();
        // A guest's event is only deleted from the device (DeleteEventsUseCase), and the shell drops it.
        main.getMainViewModel().deleteEventFromMyEvents(4);
        waitUntil(() -> currentEventId(main) == null, "the event stayed");
    }

    // ---- helpers ----

    /** Whether the backend's copy of the event is the one main reloaded last. */
    private static boolean backendCopyIn(MainActivity main, int eventId) {
        // The last reloaded value is cast to EventWithComponentsDomainModel; null means nothing
        // has reloaded yet and counts as not in.
        Object reloaded = main.getMainViewModel().refreshComponentListEvent.getValue();
        return reloaded != null && ((EventWithComponentsDomainModel) reloaded).event.id == eventId;
    }

    /** The launcher of a user signed in before (ben, whose events are 1, 2 and 4). */
    private static MainActivity signedIn() throws Exception {
        // The first launch only signs in; the second instance is returned, so callers start from a
        // dashboard that was built with the session stored.
        signIn(launch(), "ben@example.com", "secret2");
        return (MainActivity) launch();
    }

    private static Intent link(String path) {
        // Every link is an ACTION_VIEW intent under the app's link path; what follows "app/" picks
        // the event, a component or a user, for example "4/component/22".
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://events-host.example/app/" + path));
    }

    private static CharSequence sideMenuEventTitle(Activity main) {
        return ((TextView) main.findViewById(R.id.side_menu_event_title)).getText();
    }

    /** The QR reader for a user's code, started from main as the lead-scan list does (its request 24427). */
    private static Intent userScan(Activity main) {
        // The same request code goes into the extra and into startActivityForResult, so the reader
        // and main agree on which scanner answered.
        Intent intent = new Intent(main, QrReaderActivity.class).putExtra(QrReaderActivity.EXTRA_QR_REQUEST_CODE, QrReaderActivity.LEAD_SCAN_USER_SCANNER);
        main.startActivityForResult(intent, QrReaderActivity.LEAD_SCAN_USER_SCANNER);
        return intent;
    }

    /** The view of the user-actions popup shown over main, or null. */
    private static View userActions(MainActivity main) {
        // The user-actions dialog is a child of the nav host fragment, so only its child fragment
        // manager is searched; a fragment without a view yet counts as absent.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof UserActionsDialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static TextView waitForDialogText(MainActivity main, String text) throws InterruptedException {
        // A one-element array lets the lambda given to waitUntil hand back the view it found,
        // since a lambda can only capture effectively final locals.
        TextView[] found = new TextView[1];
        // Searching from getRootView covers the whole window the fragment's view sits in, not only
        // the fragment's own layout.
        waitUntil(() -> userActions(main) != null && (found[0] = find(userActions(main).getRootView(), text)) != null, "the popup shows no " + text);
        return found[0];
    }

    /** The row of one of my events on the dashboard. */
    private static View myEvent(Activity main, String title) throws InterruptedException {
        // Waits until the list exists and has a row with the title, since either may be missing
        // when this is called.
        waitUntil(() -> main.findViewById(R.id.dashboard_my_events_recycler_view) != null
                && find(main.findViewById(R.id.dashboard_my_events_recycler_view), title) != null, "no event " + title + " in my events");
        return clickableAncestor(find(main.findViewById(R.id.dashboard_my_events_recycler_view), title));
    }

    private static Integer currentEventId(MainActivity main) {
        // The current event id lives in the settings holder behind the view model's storage
        // repository; null means no event is open, which the tests use to check leaving and
        // deleting.
        return ((AppSettingsHolder) main.getMainViewModel().storageRepository).getCurrentEventId();
    }
}
