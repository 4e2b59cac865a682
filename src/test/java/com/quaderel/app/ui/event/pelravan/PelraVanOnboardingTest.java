/*
 * Checks that the onboarding popup of Design Week's meetings shows on the first visit and not on
 * the next. The test holds the nav host's child fragment manager, and shown finds the popup there
 * as a resumed PelraVanOnBoardingDialogFragment that has a view. After the popup's button closes
 * it, the test goes to Agenda and comes back, and the popup must stay absent.
 */
package com.quaderel.app.ui.event.pelravan;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The onboarding popup of Design Week's meetings (component 2550, which shows it), from the launcher, signed in as ben. */
@Config(qualifiers = "h1000dp")
public class PelraVanOnboardingTest extends AppTest {

    /** The first visit shows the popup, whose button closes it; the next visit doesn't show it again. */
    @Test
    public void theOnboardingPopupShowsOncePerComponent() throws Exception {
        Activity main = openComponent("ben@example.com", "secret2", "Design Week", "Design meetings");
        // The popup is looked for among the nav host's child fragments, not among the activity's
        // own fragments.
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager();
        waitUntil(() -> shown(fragments) != null, "no onboarding popup");
        shown(fragments).getView().findViewById(R.id.business_matching_onboarding_button).performClick();
        waitUntil(() -> shown(fragments) == null, "the popup stays open");

        // Going to Agenda and back makes a second visit to the component.
        clickableAncestor(waitForText(main, "Agenda")).performClick();
        clickableAncestor(waitForText(main, "Design meetings")).performClick();
        // Waiting for the empty accepted list confirms the component has loaded before the test
        // checks that no popup showed.
        waitForText(main, "No accepted meetings yet");
        assertNull(shown(fragments));
    }

    private static Fragment shown(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            // A dialog fragment without a view, or one not resumed, counts as not shown, so a
            // popup being dismissed is not found.
            if (fragment instanceof PelraVanOnBoardingDialogFragment && fragment.getView() != null && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }
}
