package com.quaderel.app.ui.event.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity;
import com.quaderel.app.ui.event.booking.BookingTest;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The Ticketed Expo's admin panel (the side menu's Admin), behind its password (the seed's). */
public class AdminPanelTest extends AppTest {

    /** The side menu's Admin chosen: the password sheet, typed into and submitted; the sheet's controller. */
    static ActivityController<AdminAuthorizationActivity> askForAdminPanel(Activity main, String password) throws Exception {
        Intent asked = waitForStarted(main, AdminAuthorizationActivity.class);
        ActivityController<AdminAuthorizationActivity> sheet = Robolectric.buildActivity(AdminAuthorizationActivity.class, asked).setup();
        ((TextView) sheet.get().findViewById(R.id.admin_auth_password_edit_text)).setText(password);
        sheet.get().findViewById(R.id.admin_auth_submit_button).performClick();
        return sheet;
    }

    /** Signed in as chen, the expo's admin panel opened with its password. */
    public static Activity openAdminPanel() throws Exception {
        Activity main = BookingTest.openEventComponent("Admin");
        ActivityController<AdminAuthorizationActivity> sheet = askForAdminPanel(main, "expo-gate-7005");
        waitUntil(sheet.get()::isFinishing, "the password was not accepted");
        // The sheet's result goes back to main, as Android hands it on.
        Shadows.shadowOf(main).receiveResult(sheet.getIntent(), Shadows.shadowOf(sheet.get()).getResultCode(), null);
        waitForText(main, "Event check-in");
        return main;
    }

    @Test
    public void theRightPasswordOpensThePanel() throws Exception {
        Activity main = openAdminPanel();
        assertNotNull(waitForText(main, "Agenda check-in"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndThePanelStaysClosed() throws Exception {
        Activity main = BookingTest.openEventComponent("Admin");
        ActivityController<AdminAuthorizationActivity> sheet = askForAdminPanel(main, "guess");
        assertNotNull(waitForText(sheet.get(), "The admin password is wrong"));
        assertFalse(sheet.get().isFinishing());
        assertEquals(null, find(main.getWindow().getDecorView(), "Event check-in"));
    }
}
