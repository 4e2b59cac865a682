package com.quaderel.app.ui.event.treasurehunt;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** The treasure hunt's onboarding popup, from the launcher, signed in as chen, in Games Day (the side menu's Treasure hunt). */
public class TreasureHuntOnboardingTest extends AppTest {

    /** The first visit shows the popup, whose button closes it; the next visit doesn't show it again. */
    @Test
    public void theOnboardingPopupShowsOncePerComponent() throws Exception {
        Activity main = openComponent("chen@example.com", "secret3", "Games Day", "Treasure hunt");
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment).getChildFragmentManager();
        waitUntil(() -> shown(fragments) != null, "no onboarding popup");
        shown(fragments).getView().findViewById(R.id.treasure_hunt_onboarding_button).performClick();
        waitUntil(() -> shown(fragments) == null, "the popup stays open");

        clickableAncestor(waitForText(main, "Quizzes")).performClick();
        waitForQuiet();
        clickableAncestor(waitForText(main, "Treasure hunt")).performClick();
        waitForText(main, "Ben Carter");
        waitForQuiet();
        assertNull(shown(fragments));
    }

    private static Fragment shown(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof TreasureHuntOnboardingDialog && fragment.getView() != null && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }
}
