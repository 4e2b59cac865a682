package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A session attended by a guest, online or not, is kept on the device, and given to the user who signs in. */
public class AttendingBeforeSignInTest extends AppTest {

    @Test
    public void aGuestsAttendanceIsSentAsTheUsersOnceSignedIn() throws Exception {
        android.app.Activity launcher = launch();
        // A guest opens the conference's agenda from a link, and attends a session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://events-host.example/app/1/agenda/11"))).setup().get();
        waitForText(main, "Opening keynote");
        ((com.google.android.material.tabs.TabLayout) main.findViewById(com.quaderel.wire.R.id.general_schedule_tabs)).getTabAt(1).select();
        clickableAncestor(waitForText(main, "Building for small screens")).performClick();
        waitForText(main, "Layouts that fit every phone.");
        waitForText(main, "Attend").performClick();
        waitForText(main, "Leave");
        assertFalse(server.attendedSessions("u-anna").contains(504));

        // Signing in gives anna the attendance kept on the device, and sends it.
        signIn(launcher, "anna@example.com", "secret1");
        waitUntil(() -> server.attendedSessions("u-anna").contains(504), "the guest's attendance not sent as anna's");
    }
}
