package com.quaderel.app.ui.global.profile.userprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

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

    /** The business matching picker, restored by the framework (a rotation), shows again with no rows. */
    @Test
    public void theComponentsPickerComesBackAfterARestore() throws Exception {
        FragmentActivity main = (FragmentActivity) launch();
        DialogFragment restored = (DialogFragment) main.getSupportFragmentManager().getFragmentFactory()
                .instantiate(main.getClassLoader(), PelraVanComponentsBottomSheetDialog.class.getName());
        restored.show(main.getSupportFragmentManager(), "business_matching_components_dialog_fragment");
        waitUntil(() -> restored.getDialog() != null && restored.getDialog().isShowing(), "no sheet shown");
        RecyclerView list = restored.getDialog().findViewById(R.id.bottom_sheet_bm_components_recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
