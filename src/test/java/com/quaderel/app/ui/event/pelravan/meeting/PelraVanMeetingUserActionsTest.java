/*
 * Checks that an app link to a user, as a scan opens it, leads through the user-actions popup to
 * the meeting form for that user. The test signs in on a first launch, then builds a new
 * MainActivity with an ACTION_VIEW intent for Ben's link. userActions finds the popup's view among
 * the navigation host's child fragments. The test calls it again on each check, because the popup
 * has no view until the link has been handled.
 */
package com.quaderel.app.ui.event.pelravan.meeting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.app.ui.global.user.UserActionsDialogFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The meeting form from the user-actions popup of a user of the conference (an app link to the user, as a scan opens it). */
@Config(qualifiers = "h1200dp")
public class PelraVanMeetingUserActionsTest extends AppTest {

    /** Anna opens Ben's link; the popup's Ask for a meeting opens the meeting form with Ben. */
    @Test
    public void theUserActionsPopupAsksForAMeetingThroughTheForm() throws Exception {
        signIn(launch(), "anna@example.com", "secret1");
        // This activity is built only after the sign-in, so it handles the link while Anna is
        // already signed in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://events-host.example/app/1/users/u-ben/qr-u-ben"))).setup().get();
        // The popup is looked up anew on each check because userActions returns null until the
        // dialog fragment has a view.
        waitUntil(() -> userActions(main) != null && find(userActions(main), "Ben Carter") != null, "the linked user did not show");
        waitForQuiet();
        userActions(main).findViewById(R.id.user_actions_bm_button).performClick();

        waitForText(main, "New meeting");
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        // Both the destination and the person view are checked: reaching the form destination
        // alone would not show that the form was opened for Ben.
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.pelraVanMeetingFragment
                && find(main.findViewById(R.id.bm_meeting_person_view), "Ben Carter") != null, "the form is not Ben's");
    }

    /**
     * Returns the view of the first UserActionsDialogFragment among the nav host's child fragments
     * that has a view, or null when there is none yet.
     */
    private static View userActions(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof UserActionsDialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }
}
