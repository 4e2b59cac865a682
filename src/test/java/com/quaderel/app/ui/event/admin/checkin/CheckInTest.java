package com.quaderel.app.ui.event.admin.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaderel.app.ui.event.admin.AdminPanelTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Ticketed Expo's check-in list (the admin panel's Event check-in), signed in as chen. */
public class CheckInTest extends AppTest {

    /** The admin panel opened with its password, then its Event check-in: the list of the attendees. */
    static Activity openCheckInList() throws Exception {
        Activity main = AdminPanelTest.openAdminPanel();
        clickableAncestor(waitForText(main, "Event check-in")).performClick();
        assertNotNull(waitForText(main, "Exhibitor pass"));
        return main;
    }

    /** Whether the row of the attendee shows the checked-in icon. */
    static boolean showsCheckedIn(Activity main, String name) {
        View row = clickableAncestor(find(main.getWindow().getDecorView(), name));
        ImageView icon = row.findViewById(R.id.item_user_check_in_state_icon_image_view);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.icon_accept;
    }

    @Test
    public void aTapChecksAnAttendeeInAndTheNextOut() throws Exception {
        Activity main = openCheckInList();
        // The list has loaded the event's badge configuration: no error shows.
        waitForQuiet();
        TextView error = main.findViewById(R.id.snackbar_text);
        assertNull(error == null ? null : error.getText().toString());
        assertFalse(showsCheckedIn(main, "Ben Carter"));
        clickableAncestor(waitForText(main, "Ben Carter")).performClick();
        waitUntil(() -> server.checkedIn(7302), "Ben's ticket was not checked in");
        assertNotNull(waitForText(main, "Checked in"));
        waitUntil(() -> showsCheckedIn(main, "Ben Carter"), "Ben's row does not show the check-in");

        clickableAncestor(waitForText(main, "Ben Carter")).performClick();
        waitUntil(() -> !server.checkedIn(7302), "Ben's ticket was not checked out");
        assertNotNull(waitForText(main, "Checked out"));
        assertFalse(server.checkedIn(8012));
    }

    /**
     * Grants the permissions that the dashboard and a check-in list ask for: a request left unanswered
     * would take the search's result, as the screens' results come back in the order they were asked.
     */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** The app bar's search of the list: the attendee picked there is checked in. */
    @Test
    public void anAttendeePickedInTheSearchIsCheckedIn() throws Exception {
        grantPermissions();
        Activity main = openCheckInList();
        pickInSearch(main, "carter", "Ben Carter");
        waitUntil(() -> server.checkedIn(7302), "Ben's ticket was not checked in");
        assertNotNull(waitForText(main, "Checked in"));
    }
}
