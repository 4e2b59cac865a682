/*
 * Tests the Ticketed Expo's taxi screens as chen: the onboarding popup, the seeded order, and
 * placing a new order. A new order picks a destination, then a start point set by moving the map's
 * camera, then the summary. Screens are looked up among the nav host's child fragments through
 * shown. A second test builds a TaxiOrderAdapter directly and binds one old cancelled order
 * without any screen.
 */
package com.quaderel.app.ui.event.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.taxi.TaxiOrderAdapter;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.quaderel.app.ui.event.booking.BookingTest;
import com.quaderel.app.ui.event.taxi.order.TaxiOrderFragment;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import taxi.TaxiOrderDomainModel;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The Ticketed Expo's taxi (the side menu's Taxi): my orders, ordering one from the map's centre to a destination. */
public class TaxiTest extends AppTest {

    @Test
    public void aTaxiIsOrderedFromTheMapsCentreInTheAreaToADestinationAndBlocksTheNextOrder() throws Exception {
        Activity main = BookingTest.openEventComponent("Taxi");
        // The nav host's child fragment manager holds both the onboarding dialog and the order
        // screen.
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager();
        // The first visit shows the onboarding popup; its button closes it.
        waitUntil(() -> shown(fragments, TaxiOnBoardingDialogFragment.class) != null, "no onboarding popup");
        shown(fragments, TaxiOnBoardingDialogFragment.class).getView().findViewById(R.id.taxi_onboarding_button).performClick();
        assertNotNull(waitForText(main, "To: Airport"));
        // The device keeps 12-hour time: the order booked at 14:00 UTC shows its hour of the afternoon.
        String bookedAt = ((TextView) main.findViewById(R.id.item_taxi_order_time_text_view)).getText().toString();
        // The time allowed depends on the device's time zone, but the hour must be between 01 and
        // 12 and marked PM. For example, 14:00 UTC at UTC+1 shows as "Booked at 03:00 PM 20 Nov".
        assertTrue(bookedAt, bookedAt.matches("Booked at (0[1-9]|1[0-2]):00 PM 20 Nov"));

        // The order flow starts with choosing a destination; the action button then moves on to
        // the map.
        main.findViewById(R.id.taxi_order_button).performClick();
        clickableAncestor(waitForText(main, "Main station")).performClick();
        waitForText(main, "Dworcowa 2, Poznan");
        View next = main.findViewById(R.id.taxi_order_action_button);
        next.performClick();
        TaxiOrderFragment order = (TaxiOrderFragment) shown(fragments, TaxiOrderFragment.class);
        // The order screen's map field stays null until the map is ready.
        waitUntil(() -> order._googleMap != null, "no map");

        // A start point outside the taxi area is refused; inside, the address there is the start.
        order._googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.2297, 21.0122), 14f));
        next.performClick();
        assertNotNull(waitForText(main, "Taxis do not go from this place: move the map into the taxi area"));
        // Inside the area, the address at the map's centre is shown as the start.
        order._googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(52.4066, 16.9250), 14f));
        next.performClick();
        assertNotNull(waitForText(main, "Fair Grounds, Glogowska 14, Poznan"));

        next.performClick();
        // The second press on next confirms the start and opens the summary.
        waitUntil(() -> main.findViewById(R.id.taxi_summary_action_button) != null, "no order summary");
        main.findViewById(R.id.taxi_summary_action_button).performClick();
        assertNotNull(waitForText(main, "To: Main station"));
        // The server lists the seeded Airport order first and the new order after it.
        assertEquals(Arrays.asList("Fair Grounds, Glogowska 14, Poznan -> Airport", "Fair Grounds, Glogowska 14, Poznan -> Main station"),
                server.taxiOrders("u-chen"));

        // The new order is open within the block time: no second one.
        main.findViewById(R.id.taxi_order_button).performClick();
        // Because the order just placed is still open, the next attempt is refused.
        assertNotNull(waitForText(main, "Your last taxi order is still open"));
    }

    /** The shown fragment of the type among the nav host's, or null. */
    private static Fragment shown(FragmentManager fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }

    /** An order cancelled longer ago than the completed delay still shows as cancelled. */
    @Test
    public void anOldCancelledOrderStaysCancelled() throws Exception {
        Activity main = launch();
        EventColorsDomainModel colors = new EventColorsDomainModel("#336699", "#336699", "#223366", "#FFFFFF",
                "#000000", "#666666", "#EEEEEE", "#FFFFFF");
        // The callback passed in ignores clicks.
        TaxiOrderAdapter adapter = new TaxiOrderAdapter(order -> { }, colors, 60, 3600);
        adapter.submitList(Collections.singletonList(new TaxiOrderDomainModel(1, new DateTime().minusHours(2).toString(),
                "Fair Grounds, Glogowska 14, Poznan", new TaxiDestinationDomainModel(1, "Airport", "Airport road 1", 52.42, 16.83), true)));
        // The holder is created with a plain FrameLayout as parent and view type 0, then bound at
        // position 0 without any RecyclerView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(main.getString(R.string.taxi_cancelled),
                ((TextView) holder.itemView.findViewById(R.id.item_taxi_order_status_text_view)).getText().toString());
    }
}
