/*
 * Drives the signed-in app through the event info screen and checks both what it shows and what
 * leaving an event does. openInfo signs in on one launched activity, launches again, clicks the
 * stored event and waits until the info title matches, so most tests start with the info screen on
 * top. The join test reaches the screen another way: it hands the QR reader a scanned link and
 * feeds the reader's result back to the main activity. The shared server object then shows whether
 * leaving removed the event on the server or only on the device.
 */
package com.quaderel.app.ui.event.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import settings.AppSettingsHolder;

/** The event info screen from the launcher, signed in: an event opens on it; leaving and deleting the event from it. */
public class EventInfoTest extends AppTest {

    /** Signed in, the user's event opened from the dashboard's list of stored events: its Info component. */
    private static Activity openInfo(String email, String password, String event) throws Exception {
        // Signing in uses its own launched activity; the second launch is the one returned, and it
        // is expected to show the account's stored events.
        signIn(launch(), email, password);
        Activity main = launch();
        // The click goes to the clickable view that holds the event's name, not to the text view
        // itself.
        clickableAncestor(waitForMyEvent(main, event)).performClick();
        // Waiting for the title makes sure navigation has finished before callers read the info
        // views.
        waitForInfo(main, event);
        return main;
    }

    @Test
    public void anEventOpensOnItsInfoWithDatesPlaceMapAndLinks() throws Exception {
        Activity main = openInfo("anna@example.com", "secret1", "Spring Tech Conference");
        waitForText(main, "Spring Tech Conference: talks, workshops and meetings.");
        waitForText(main, "EXPO HALL, WARSAW");
        // The dates render as one range, e.g. 20 Apr 2027 - 21 Apr 2027, and the Twitter button
        // must take up no space.
        assertEquals("20 Apr 2027 - 21 Apr 2027", ((TextView) main.findViewById(R.id.event_info_date_text_view)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.event_info_social_twitter_image_button).getVisibility());

        // The map fragment is nested two levels deep: the nav host's child manager holds the
        // current screen as its primary navigation fragment, and that screen's child manager holds
        // the map. If that nesting changes, this lookup returns null.
        SupportMapFragment map = (SupportMapFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentById(R.id.event_info_map_fragment);
        // map.map.markers is read directly, and the first marker must sit at the event's
        // coordinates within 1e-6 degrees.
        LatLng marker = map.map.markers.get(0).getPosition();
        assertEquals(52.2297, marker.latitude, 1e-6);
        assertEquals(21.0122, marker.longitude, 1e-6);

        main.findViewById(R.id.event_info_social_facebook_image_button).performClick();
        // Robolectric records each started activity, and getNextStartedActivity takes the oldest
        // unread one, so each click must be followed by its own read in this order.
        assertEquals(Uri.parse("https://facebook.example/springtech"), shadowOf(main).getNextStartedActivity().getData());
        main.findViewById(R.id.event_info_www_button).performClick();
        Intent website = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(Uri.parse("https://example.org/1"), website.getData());
    }

    @Test
    public void leavingAnEventJoinedWithItsAccessCodeLeavesItOnTheServer() throws Exception {
        signIn(launch(), "chen@example.com", "secret3");
        MainActivity main = (MainActivity) launch();
        main.findViewById(R.id.dashboard_scan_qr_code_button).performClick();
        // The scan button starts QrReaderActivity for a result, and the captured request intent is
        // what the result is later delivered against.
        Intent request = waitForStarted(main, QrReaderActivity.class);
        // Camera and Bluetooth permissions are granted before the reader is built, so its setup
        // finds them already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, request).setup().get();
        // detect hands the reader this code as if it had been scanned: event 3 with its access
        // code.
        reader._qrReader.detect("3/join?access_code=SUMMIT27");
        waitUntil(reader::isFinishing, "the QR reader did not finish");
        // The launched activity is paused around receiveResult so the result arrives as it would
        // on return from another activity, then resumed to handle it.
        launched.pause();
        shadowOf(main).receiveResult(request, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        launched.resume();
        waitForInfo(main, "Partner Summit");
        // Joining with the code registers chen for event 3 on the server, and leaving must undo
        // that.
        assertTrue(server.eventsOf("chen@example.com").contains(3));

        main.findViewById(R.id.event_info_leave_event_button).performClick();
        // Leaving must first drop event 3 from chen's events on the server, then return to the
        // dashboard.
        waitUntil(() -> !server.eventsOf("chen@example.com").contains(3), "the event was not left");
        waitUntil(() -> main.findViewById(R.id.dashboard_my_events_recycler_view) != null, "not back on the dashboard");
    }

    @Test
    public void leavingAnEventWithoutAccessCodeDeletesItFromTheDeviceOnly() throws Exception {
        // Design Week is opened from ben's stored events, not joined with an access code.
        MainActivity main = (MainActivity) openInfo("ben@example.com", "secret2", "Design Week");
        main.findViewById(R.id.event_info_leave_event_button).performClick();
        // All three conditions must hold at once: back on the dashboard, no component left in the
        // navigation manager, and no current event id in the settings holder.
        waitUntil(() -> main.findViewById(R.id.dashboard_my_events_recycler_view) != null
                && main.navigationManager._components.isEmpty()
                && ((AppSettingsHolder) main.getMainViewModel().storageRepository).getCurrentEventId() == null, "the event stayed");
        // The server still lists event 2 for ben, so leaving only cleared it on the device.
        assertTrue(server.eventsOf("ben@example.com").contains(2));
    }

    private static void waitForInfo(Activity main, String event) throws InterruptedException {
        // The title view is looked up again on each check because the screen may not be inflated
        // yet; contentEquals compares with the shown CharSequence without converting it to a
        // String.
        waitUntil(() -> main.findViewById(R.id.event_info_title_text_view) != null
                && event.contentEquals(((TextView) main.findViewById(R.id.event_info_title_text_view)).getText()), "no event info");
    }
}
