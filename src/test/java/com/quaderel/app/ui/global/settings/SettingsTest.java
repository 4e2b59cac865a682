/*
 * Runs the signed-in settings flows: changing the password or the e-mail, the about and licences
 * screens, and signing out. Each test reaches its screen through openSettings, which opens my
 * profile, its settings button and then the named row. Changes are checked at the server by
 * posting the credentials to its sign_in endpoint in signInStatus, apart from the app, so that a
 * 200 or 401 shows what the server stored. The package-level helpers openSettings, type and
 * signInStatus are also used by DeleteAccountTest.
 */
package com.quaderel.app.ui.global.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;


import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;


/** The settings screen, signed in: change the password or the e-mail, the about and licences screens. */
public class SettingsTest extends AppTest {

    @Test
    public void changesThePasswordSoThatOnlyTheNewOneSignsIn() throws Exception {
        Activity main = openSettings("ben@example.com", "secret2", "Change password");
        // The confirmation gets the same value as the new password.
        changePassword(main, "secret2", "newsecret2");

        waitForText(main, "Your password has been changed");
        // After the change the old password gets 401 and the new one 200.
        assertEquals(401, signInStatus("ben@example.com", "secret2"));
        assertEquals(200, signInStatus("ben@example.com", "newsecret2"));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersError() throws Exception {
        Activity main = openSettings("anna@example.com", "secret1", "Change password");
        // The current password given is wrong, so the server refuses the change.
        changePassword(main, "notmypassword", "newsecret1");

        waitForText(main, "The current password is wrong");
        // The refused change leaves the old password working.
        assertEquals(200, signInStatus("anna@example.com", "secret1"));
    }

    @Test
    public void changesTheEmailAndSignsInWithIt() throws Exception {
        Activity main = openSettings("chen@example.com", "secret3", "Change e-mail");
        type(main, R.id.change_email_email_edit_text, "chen.new@example.com");
        type(main, R.id.change_email_password_edit_text, "secret3");
        main.findViewById(R.id.change_email_button).performClick();

        waitForText(main, "Your e-mail has been changed");
        // The old address no longer signs in; the new one does, with the same password.
        assertEquals(401, signInStatus("chen@example.com", "secret3"));
        assertEquals(200, signInStatus("chen.new@example.com", "secret3"));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity main = openSettings("anna@example.com", "secret1", "About");
        assertNotNull(waitForText(main, "Version 1.0"));
    }

    @Test
    public void theLicencesShowEachLibrarysLicence() throws Exception {
        Activity main = openSettings("anna@example.com", "secret1", "About");
        // The licence list shows each library's notice and licence text.
        clickableAncestor(waitForText(main, "Open-source licenses")).performClick();

        assertNotNull(waitForText(main, "Copyright 2016 Square, Inc."));
        // The licence text is compared with the app's own string resource rather than copied here.
        assertNotNull(waitForText(main, main.getString(R.string.license_mit)));
        clickableAncestor(waitForText(main, "Android licenses")).performClick();
        // The Android licences row opens the Play services licence activity.
        waitForStarted(main, OssLicensesMenuActivity.class);
    }

    @Test
    public void signingOutMakesTheShellAGuestAgain() throws Exception {
        Activity main = openSettings("ben@example.com", "secret2", "Log out");
        // Signing out must show the side menu's sign-in button and also clear the view model's
        // signed-in state; the test waits for both.
        waitUntil(() -> main.findViewById(R.id.side_menu_sign_in_button).getVisibility() == android.view.View.VISIBLE
                && !((MainActivity) main).getMainViewModel().isUserLoggedIn(), "still signed in");
    }

    /** My profile of a signed-in user, its toolbar's settings button, then the row. */
    static Activity openSettings(String email, String password, String row) throws Exception {
        Activity main = openMyProfile(email, password);
        // The settings button shows only once my profile's toolbar is in place, so the test waits
        // before clicking it.
        waitUntil(() -> main.findViewById(R.id.appbar_settings_button).isShown(), "no settings button");
        main.findViewById(R.id.appbar_settings_button).performClick();
        clickableAncestor(waitForText(main, row)).performClick();
        // Idling the main looper lets the row's screen or dialog appear before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void changePassword(Activity main, String current, String next) {
        type(main, R.id.change_password_old_password_edit_text, current);
        type(main, R.id.change_password_new_password_edit_text, next);
        type(main, R.id.change_password_new_password_confirmation_edit_text, next);
        main.findViewById(R.id.change_password_button).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The server's answer to signing in with these credentials. */
    static int signInStatus(String email, String password) throws Exception {
        // getResponseCode sends the request built below and returns the status, 200 or 401 in
        // these tests.
        return signInRequest(email, password).getResponseCode();
    }

    private static HttpURLConnection signInRequest(String email, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "sign_in").openConnection();
        http.setRequestMethod("POST");
        // setDoOutput lets the body be written, which a POST with form data needs.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            // Each value is URL-encoded as form data needs, so an @ in an e-mail is sent as %40.
            out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        // The connection is returned unsent; the request goes out when the caller asks for the
        // response code.
        return http;
    }
}
