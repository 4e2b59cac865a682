/*
 * Opens the conference's exhibitor list as anna and checks three things: its order, reaching a
 * details page through the search, and recovery after a failed load. openExhibitors waits for a
 * known exhibitor, so its callers start from a loaded list. The ordering test compares each
 * visible row, section headers included, with an expected label. The retry test fails the server
 * fake's exhibitor loads, waits for the retry placeholder, then clears the failure and taps retry.
 */
package com.quaderel.app.ui.event.bravano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The exhibitors of an event from the launcher, signed in: the side menu's Exhibitors of the conference. */
@Config(qualifiers = "h1000dp")
public class ExhibitorsTest extends AppTest {

    private static Activity openExhibitors() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Exhibitors");
        waitForText(main, "Nordic Robotics");
        return main;
    }

    @Test
    public void theExhibitorsShowTheVipOnesFirstThenTheOthersByNameAndTheOnePickedInTheSearchOpens() throws Exception {
        // The dashboard's question for the location was answered (a pending one would take the search's result).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openExhibitors();
        RecyclerView list = main.findViewById(R.id.bravano_recycler_view);
        String[] rows = {"VIP exhibitors", "Nordic Robotics", "All exhibitors", "Atlas Cloud", "Bright Sensors"};
        // Five rows are expected, two headers and three exhibitors; the tall screen from @Config
        // lets them all be laid out at once, so the child count can reach that length.
        waitUntil(() -> list.getChildCount() == rows.length, "not every row shown");
        for (int i = 0; i < rows.length; i++) {
            // Row i must hold rows[i]; for example, child 2 must be the All exhibitors header, so
            // any change to the grouping or sort shows here.
            assertEquals(rows[i], ((TextView) find(list.getChildAt(i), rows[i])).getText().toString());
        }

        // Searching "sensors" and picking Bright Sensors must open its details, which its
        // description text confirms.
        pickInSearch(main, "sensors", "Bright Sensors");
        waitForText(main, "Sensors for smart buildings.");
    }

    @Test
    public void exhibitorsThatFailToLoadCanBeLoadedAgain() throws Exception {
        // Set before the component opens, so the very first exhibitor load already fails.
        server.setExhibitorsFailing(true);
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Exhibitors");
        waitUntil(() -> main.findViewById(R.id.bravano_retry_placeholder) != null
                && main.findViewById(R.id.bravano_retry_placeholder).getVisibility() == View.VISIBLE, "no retry offered");
        // Retried once every load under way has failed.
        waitForQuiet();
        // Cleared only at this point, so the request made by the retry tap is the one that
        // succeeds and fills the list.
        server.setExhibitorsFailing(false);
        main.findViewById(R.id.bravano_retry_placeholder).performClick();
        waitForText(main, "Nordic Robotics");
    }
}
