package com.quaderel.app.ui.event.pelravan.meeting;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quaderel.app.ui.widget.SwipeableViewPager;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The meeting form of a free component (Design Week's meetings, component 2550: a day, a time, a duration and a place). */
@Config(qualifiers = "h1200dp")
public class PelraVanFreeMeetingTest extends AppTest {

    /**
     * Ben asks Chen for a meeting from the hub's New meeting: on the component's meeting day he picks
     * 10:30 for the bar's duration, names the place (no seeded place is the component's own) and
     * sends it; the form returns to the hub, and the server keeps the request among his pending ones.
     */
    @Test
    public void aFreeMeetingIsSentAtThePickedTimeAndNamedPlace() throws Exception {
        Activity main = openComponent("ben@example.com", "secret2", "Design Week", "Design meetings");
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager();
        waitUntil(() -> onboarding(fragments) != null, "no onboarding popup");
        onboarding(fragments).getView().findViewById(R.id.business_matching_onboarding_button).performClick();
        waitUntil(() -> onboarding(fragments) == null, "the popup stays open");
        // The agenda's load stores the event's days, which the form's day strip reads.
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        waitForQuiet();
        clickableAncestor(waitForText(main, "Design meetings")).performClick();
        waitForQuiet();

        clickableAncestor(waitForText(main, "New meeting")).performClick();
        clickableAncestor(waitForText(main, "Chen Li")).performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanMeetingFragment
                && main.findViewById(R.id.bm_meeting_free_time_picker_button).isShown(), "no free meeting form");
        waitForQuiet();
        main.findViewById(R.id.bm_meeting_free_time_picker_button).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(10, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View customPlace = main.findViewById(R.id.bm_meeting_free_custom_place_edit_text);
        waitUntil(customPlace::isShown, "the picked time was not free");
        ((TextView) customPlace).setText("Cafe corner");
        ((TextView) main.findViewById(R.id.bm_meeting_message_edit_text)).setText("Coffee about fonts");
        main.findViewById(R.id.bm_meeting_send_button).performClick();
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanFragment, "the form did not return to the hub");

        waitForQuiet();
        ((SwipeableViewPager) main.findViewById(R.id.business_matching_viewpager)).setCurrentItem(1);
        waitForText(main, "Coffee about fonts");
    }

    private static Fragment onboarding(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }
}
