package com.quaderel.app.ui.global.profile;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * My profile's toolbar offers my availability as the current event's settings say
 * (ShouldShowAvailabilityUseCase: widget updates other than public access), signed in as ben.
 */
@Config(qualifiers = "h1000dp")
public class MyProfileAvailabilityTest extends AppTest {

    /** One of ben's events opened (it becomes the current one), then my profile's tab. */
    private static Activity openMyProfileIn(String event) throws Exception {
        signIn(launch(), "ben@example.com", "secret2");
        Activity main = launch();
        clickableAncestor(waitForMyEvent(main, event)).performClick();
        waitForQuiet();
        ((AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        waitUntil(() -> main.findViewById(R.id.my_profile_layout) != null
                && find(main.findViewById(R.id.my_profile_layout), "Ben Carter") != null, "my profile shows no Ben Carter");
        waitForQuiet();
        return main;
    }

    /** The conference restricts its widget updates (seed: AttendeesAccess): the button opens my availability. */
    @Test
    public void aRestrictedEventOffersMyAvailability() throws Exception {
        Activity main = openMyProfileIn("Spring Tech Conference");
        waitUntil(() -> main.findViewById(R.id.appbar_availability_button).isShown(), "no availability button");
        main.findViewById(R.id.appbar_availability_button).performClick();
        waitUntil(() -> main.findViewById(R.id.availability_accept_button) != null, "my availability did not open");
    }

    /** Design Week's widget updates are public: no button. */
    @Test
    public void aPublicEventDoesNot() throws Exception {
        Activity main = openMyProfileIn("Design Week");
        assertFalse(main.findViewById(R.id.appbar_availability_button).isShown());
    }
}
