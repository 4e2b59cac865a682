package com.quaderel.app.ui.global.profile.userprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Another user's profile opened from an event's attendees, signed in: calling the user, writing to the user. */
@Config(qualifiers = "h1000dp")
public class UserProfileActionsTest extends AppTest {

    @Test
    public void theProfileCallsTheUserAndOpensAConversationWithTheUser() throws Exception {
        Activity main = openComponent("anna@example.com", "secret1", "Spring Tech Conference", "Attendees");
        waitForText(main, "Ben Carter").performClick();

        // The phone number dials it (the dialer's intent).
        clickableAncestor(waitForText(main, "+48 600 100 200")).performClick();
        Intent dial;
        while ((dial = shadowOf(main).getNextStartedActivity()) != null && !Intent.ACTION_DIAL.equals(dial.getAction())) {
            // earlier screens' intents
        }
        assertEquals("tel:+48 600 100 200", Uri.decode(dial.getDataString()));

        // Writing to the user opens the conversation with the user.
        View write = main.findViewById(R.id.person_profile_send_message_button);
        write.performClick();
        NavController navigation = Navigation.findNavController(main, R.id.main_nav_host_fragment);
        waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.inboxThreadFragment, "no conversation opened");
    }
}
