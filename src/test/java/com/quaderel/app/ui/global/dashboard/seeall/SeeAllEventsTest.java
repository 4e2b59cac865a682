/*
 * Opens a dashboard section's See all button, found next to the section's title, and checks that
 * the see-all list holds exactly that section's events. A typed section must list its four
 * meetups. The Events near you section must list the three events around a last known location
 * that is set up before launch.
 */
package com.quaderel.app.ui.global.dashboard.seeall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A dashboard section's See all, from the launcher. */
@Config(qualifiers = "h1000dp")
public class SeeAllEventsTest extends AppTest {

    @Test
    public void seeAllListsEveryEventOfTheSectionsType() throws Exception {
        Activity main = launch();
        // The See all button is looked up in the title's parent, so it belongs to this section and
        // not another.
        View meetups = waitForText(main, "Meetups");
        ((ViewGroup) meetups.getParent()).findViewById(R.id.dashboard_event_list_see_all_button).performClick();

        waitUntil(() -> main.findViewById(R.id.see_all_events_recycler_view) != null, "no see all screen");
        RecyclerView list = main.findViewById(R.id.see_all_events_recycler_view);
        // Checking the adapter's count ensures there are no events besides the four names checked
        // below.
        waitUntil(() -> list.getAdapter().getItemCount() == 4, "not the four meetups");
        for (String meetup : new String[] {"Design Week", "Open Data Meetup", "Founders Circle", "Design Awards Night"}) {
            assertNotNull(meetup, find(list, meetup));
        }
    }

    /** The events near the user's last known place (Gdansk), whose section has no event type. */
    @Test
    public void seeAllOfTheEventsNearYouListsTheNearbyOnes() throws Exception {
        // Location access and the last known place are set before launch, so the dashboard's first
        // load can already read them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location gdansk = new Location(LocationManager.NETWORK_PROVIDER);
        gdansk.setLatitude(54.35);
        gdansk.setLongitude(18.65);
        gdansk.setTime(System.currentTimeMillis());
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The network provider is enabled and given Gdansk as its last known location.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, gdansk);
        Activity main = launch();
        View near = waitForText(main, "Events near you");
        View seeAll = ((ViewGroup) near.getParent()).findViewById(R.id.dashboard_event_list_see_all_button);
        // This section must offer See all even though it has no event type.
        assertTrue(seeAll.isShown());
        seeAll.performClick();

        waitUntil(() -> main.findViewById(R.id.see_all_events_recycler_view) != null, "no see all screen");
        RecyclerView list = main.findViewById(R.id.see_all_events_recycler_view);
        // Three events are near Gdansk, and no others may appear.
        waitUntil(() -> list.getAdapter().getItemCount() == 3, "not the three events in Gdansk");
        for (String event : new String[] {"Partner Summit", "Design Awards Night", "Lead Expo"}) {
            assertNotNull(event, find(list, event));
        }
    }
}
