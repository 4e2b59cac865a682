package com.quaderel.app.ui.event.pelravan.meeting;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Business matching's meeting form (the conference's Meetings, component 2500, semi), from the launcher. */
@Config(qualifiers = "h1200dp")
public class PelraVanMeetingTest extends AppTest {

    /**
     * Anna asks Ben for a meeting from his profile: sending with no time picked is refused; she picks
     * the first time the server suggests and Table 2, writes a message and sends it; the form closes,
     * and the server keeps the request: signed in as Ben, it is among his pending invitations.
     */
    @Test
    public void aMeetingAskedForFromAProfileIsSentAtASuggestedTimeAndPlace() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Agenda");
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Attendees")).performClick();
        waitForText(main, "Ben Carter").performClick();
        waitUntil(() -> main.findViewById(R.id.person_profile_meeting_button) != null
                && main.findViewById(R.id.person_profile_meeting_button).isShown(), "no meeting button");
        waitForQuiet();
        main.findViewById(R.id.person_profile_meeting_icon).performClick();

        waitForText(main, "New meeting");
        // Sending before a time is picked is refused by the form.
        RecyclerView slots = main.findViewById(R.id.bm_meeting_suggested_time_slots_recycler_view);
        waitUntil(() -> slots.isShown() && slots.getChildCount() > 0, "no suggested time slots");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        waitForText(main, "Pick a time slot");
        pickFirstSlotAndPlace(main, "Table 2");
        ((TextView) main.findViewById(R.id.bm_meeting_message_edit_text)).setText("Let's talk about APIs");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.userProfileFragment, "the form did not close");

        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        waitUntil(() -> main.findViewById(R.id.appbar_settings_button) != null && main.findViewById(R.id.appbar_settings_button).isShown(),
                "no settings button");
        main.findViewById(R.id.appbar_settings_button).performClick();
        clickableAncestor(waitForText(main, "Log out")).performClick();
        waitUntil(() -> main.findViewById(R.id.side_menu_sign_in_button).getVisibility() == View.VISIBLE, "still signed in");
        signIn(main, "ben@example.com", "secret2");
        openMeetings(main);
        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);
        waitForText(main, "Let's talk about APIs");
    }

    /** The hub's Accepted page shown again (its day's meetings are read when it shows), once the stored meetings are quiet. */
    static void showAcceptedAgain(Activity main) throws InterruptedException {
        waitForQuiet();
        SwipeableViewPager pages = main.findViewById(R.id.business_matching_viewpager);
        pages.setCurrentItem(1);
        waitForQuiet();
        pages.setCurrentItem(0);
        waitForQuiet();
    }

    /** The conference's Meetings, after its agenda (whose load stores the event's days). */
    static void openMeetings(Activity main) throws InterruptedException {
        clickableAncestor(waitForMyEvent(main, "Spring Tech Conference")).performClick();
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForText(main, "Opening keynote");
        clickableAncestor(waitForText(main, "Meetings")).performClick();
        waitForQuiet();
    }

    /** Picks the first suggested time slot of the form, then the place named; answers the slot's times. */
    public static String pickFirstSlotAndPlace(Activity main, String place) throws InterruptedException {
        RecyclerView slots = main.findViewById(R.id.bm_meeting_suggested_time_slots_recycler_view);
        waitUntil(() -> slots.isShown() && slots.getChildCount() > 0, "no suggested time slots");
        waitForQuiet();
        String times = ((TextView) slots.getChildAt(0).findViewById(R.id.bm_time_slot_text_view)).getText().toString();
        slots.getChildAt(0).performClick();
        Spinner places = main.findViewById(R.id.meeting_spinner);
        waitUntil(() -> places.isShown() && places.getCount() > 1, "no places of the slot");
        for (int i = 1; i < places.getCount(); i++) {
            if (place.equals(((com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel) places.getItemAtPosition(i)).name)) {
                places.setSelection(i);
            }
        }
        waitForQuiet();
        return times;
    }
}
