/*
 * Checks the venue map reached from the conference's Venues screen. After signing in as Anna and
 * tapping a venue row, the test finds the map fragment through the main nav host's primary child
 * and reads the map's camera target and markers. It then taps one marker and reads the details
 * dialog registered under VenueDetailsDialogFragment.TAG. Each step waits for the state it reads,
 * since the map, its pins and the dialog appear only after the tap.
 */
package com.quaderel.app.ui.event.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment;
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The venues' map, from the conference's Venues (the side menu's component), signed in. */
@Config(qualifiers = "h1000dp")
public class VenuesMapTest extends AppTest {

    @Test
    public void aVenueTappedOpensTheMapAtItAndAPinShowsItsDetails() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Venues");
        clickableAncestor(waitForText(main, "Riverside Inn")).performClick();

        // The map fragment's view must exist before the fragment lookups below, which would
        // otherwise return null.
        waitUntil(() -> main.findViewById(R.id.venues_map_fragment) != null, "no venues map");
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        VenuesMapFragment venuesMap = (VenuesMapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The nav host's primary navigation fragment is the venues screen, and its child manager
        // holds the map fragment under the same view id.
        GoogleMap map = ((SupportMapFragment) venuesMap.getChildFragmentManager().findFragmentById(R.id.venues_map_fragment)).map;
        assertEquals(52.2421, map.getCameraPosition().target.latitude, 1e-6);
        waitUntil(() -> map.markers.size() == 3, "not a pin for each venue");

        // get() throws if no pin carries this title, so a renamed venue fails here rather than at
        // the tap.
        Marker hotel = map.markers.stream().filter(m -> "Grand Hotel Vistula".equals(m.getTitle())).findFirst().get();
        map.tapMarker(hotel);
        waitUntil(() -> venuesMap.getChildFragmentManager().findFragmentByTag(VenueDetailsDialogFragment.TAG) != null, "no details");
        DialogFragment details = (DialogFragment) venuesMap.getChildFragmentManager().findFragmentByTag(VenueDetailsDialogFragment.TAG);
        waitUntil(() -> details.getDialog() != null && details.getDialog().isShowing(), "details not shown");
        View shown = details.requireDialog().getWindow().getDecorView();
        assertNotNull(find(shown, "Krakowskie Przedmiescie 13, Warsaw"));
        assertNotNull(find(shown, "Five minutes' walk from the conference hall; breakfast from 6 am."));
        assertNotNull(find(shown, "https://grand-vistula.example"));
    }
}
