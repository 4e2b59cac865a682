/*
 * Drives the AuthorizeActivity through log-in, the e-mailed sign-in link, registration with
 * confirmation, and field validation. The tests type into its fields, press its buttons, then
 * check the messages, the field errors and whether the activity finishes. The helpers depend on
 * order: startSignIn opens the registration screen, the Log in link switches to the log-in screen,
 * and logIn or register only fill fields that are already shown. Success shows either as the
 * activity finishing or, through finishSignIn and signIn, as the user's name appearing in the
 * launcher.
 */
package com.quaderel.app.ui.global.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Signing in, registering and signing out, from the launcher's side menu. */
public class AuthorizationTest extends AppTest {

    /** From the side menu's Sign in to the log-in screen; the AuthorizeActivity showing it. */
    private static Activity openLogIn(Activity main) throws InterruptedException {
        Activity authorize = startSignIn(main);
        // Sign in lands on the registration screen, and its Log in link switches to the log-in
        // screen.
        clickLink(waitForText(authorize, "Already have an account? Log in"), "Log in");
        // The log-in fields exist only once that screen is shown, so logIn must not run before
        // this.
        waitUntil(() -> authorize.findViewById(R.id.login_email_edit_text) != null, "no log-in screen");
        return authorize;
    }

    private static void logIn(Activity authorize, String email, String password) {
        ((TextView) authorize.findViewById(R.id.login_email_edit_text)).setText(email);
        ((TextView) authorize.findViewById(R.id.login_password_edit_text)).setText(password);
        authorize.findViewById(R.id.login_button).performClick();
    }

    /** Fills in the registration screen's fields for Dora Lind with the e-mail address, and taps Next. */
    private static void register(Activity authorize, String email) {
        ((TextView) authorize.findViewById(R.id.register_first_name_edit_text)).setText("Dora");
        ((TextView) authorize.findViewById(R.id.register_last_name_edit_text)).setText("Lind");
        ((TextView) authorize.findViewById(R.id.register_email_edit_text)).setText(email);
        ((TextView) authorize.findViewById(R.id.register_password_edit_text)).setText("secret44");
        ((TextView) authorize.findViewById(R.id.register_repeat_password_edit_text)).setText("secret44");
        authorize.findViewById(R.id.register_next_button).performClick();
    }

    @Test
    public void aGoodPairSignsInAndTheSideMenuShowsTheUser() throws Exception {
        Activity main = launch();
        signIn(main, "anna@example.com", "secret1");
        assertNotNull(waitForText(main, "Anna Nowak"));
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        Activity authorize = openLogIn(launch());
        logIn(authorize, "anna@example.com", "not-her-password");
        assertNotNull(waitForText(authorize, "Wrong email or password"));
        // An error keeps the activity open rather than finishing it.
        assertFalse(authorize.isFinishing());
    }

    @Test
    public void emptyAndMalformedFieldsShowTheirErrorsAndGoodOnesSignInLater() throws Exception {
        Activity authorize = openLogIn(launch());
        // Both fields are invalid at once: an address with no domain and an empty password.
        logIn(authorize, "anna@", "");
        MaterialEditText email = authorize.findViewById(R.id.login_email_edit_text);
        MaterialEditText password = authorize.findViewById(R.id.login_password_edit_text);
        waitUntil(() -> email.getError() != null && password.getError() != null, "no field errors");
        assertEquals("Enter a valid e-mail address", email.getError().toString());
        assertEquals("The password needs at least 7 characters", password.getError().toString());
        // Failed field checks must not close the activity.
        assertFalse(authorize.isFinishing());

        // Back from Forgot password (its Log in button), the log-in screen's new fields are checked and sign in.
        authorize.findViewById(R.id.login_forgot_password_button).performClick();
        // Leaving and returning builds the log-in screen anew, so logIn looks its fields up again
        // by id.
        waitUntil(() -> authorize.findViewById(R.id.forgot_password_email_edit_text) != null, "no forgot password screen");
        authorize.findViewById(R.id.forgot_password_login_button).performClick();
        waitUntil(() -> authorize.findViewById(R.id.login_email_edit_text) != null, "no log-in screen");
        logIn(authorize, "anna@example.com", "secret1");
        // Success here is the AuthorizeActivity finishing.
        waitUntil(authorize::isFinishing, "not signed in");
    }

    @Test
    public void theLinkSentByEmailSignsInOnce() throws Exception {
        Activity main = launch();
        Activity authorize = openLogIn(main);
        ((TextView) authorize.findViewById(R.id.login_email_edit_text)).setText("nobody@example.com");
        authorize.findViewById(R.id.login_magic_link_button).performClick();
        // An unknown address gets the server's refusal before any link is sent.
        waitForText(authorize, "No account uses this e-mail address");
        ((TextView) authorize.findViewById(R.id.login_email_edit_text)).setText("ben@example.com");
        authorize.findViewById(R.id.login_magic_link_button).performClick();
        waitForText(authorize, "We have sent you a sign-in link. Open it on this device.");

        // The link the server mailed to Ben is opened as a VIEW intent, and the manifest must
        // route it to AuthorizeActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.magicLink("ben@example.com")));
        assertEquals(AuthorizeActivity.class.getName(),
                main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity opened = Robolectric.buildActivity(AuthorizeActivity.class, link).setup().get();
        waitUntil(opened::isFinishing, "the link did not sign in");
        // The link signed in inside a separate activity, so launched is paused and resumed to give
        // the launcher a resume before waitForSignedIn checks main.
        launched.pause();
        launched.resume();
        waitForSignedIn(main);
        assertNotNull(waitForText(main, "Ben Carter"));

        // Opening the same link a second time is refused, because it is good for only one sign-in.
        Activity again = Robolectric.buildActivity(AuthorizeActivity.class, link).setup().get();
        assertNotNull(waitForText(again, "This sign-in link is not valid any more"));
    }

    @Test
    public void registeringConfirmingAndSigningIn() throws Exception {
        Activity main = launch();
        Activity authorize = startSignIn(main);
        register(authorize, "dora@example.com");

        waitUntil(() -> authorize.findViewById(R.id.gdpr_register_button) != null, "no GDPR screen");
        // Register starts disabled and needs both checkboxes below.
        assertFalse(authorize.findViewById(R.id.gdpr_register_button).isEnabled());
        clickLink(authorize.findViewById(R.id.gdpr_terms_text_view), "Privacy Policy");
        // The Privacy Policy link starts an outside viewer, and the next started intent must carry
        // its address.
        assertEquals("https://events-host.example/privacy", shadowOf(authorize).getNextStartedActivity().getDataString());
        authorize.findViewById(R.id.gdpr_terms_checkbox).performClick();
        authorize.findViewById(R.id.gdpr_gdpr_checkbox).performClick();
        waitUntil(() -> authorize.findViewById(R.id.gdpr_register_button).isEnabled(), "register not enabled by both boxes");
        authorize.findViewById(R.id.gdpr_register_button).performClick();

        // Registration does not sign the user in; the address must be confirmed first.
        waitForText(authorize, "We have sent a confirmation link to dora@example.com. Open it, then log in.");
        authorize.findViewById(R.id.email_confirmation_resend_button).performClick();
        waitForText(authorize, "We have sent the link again.");
        authorize.findViewById(R.id.email_confirmation_login_button).performClick();
        waitUntil(() -> authorize.findViewById(R.id.login_email_edit_text) != null, "no log-in screen");
        logIn(authorize, "dora@example.com", "secret44");
        // Logging in before confirming the address is refused.
        waitForText(authorize, "Confirm your e-mail address first");

        // Fetching the confirmation URL confirms Dora's account, and reading every byte lets the
        // request complete before the stream closes.
        try (InputStream confirmation = new URL(server.confirmationLink("dora@example.com")).openStream()) {
            confirmation.readAllBytes();
        }
        // The fields typed at the earlier logIn are still filled, so only the button is pressed
        // again.
        authorize.findViewById(R.id.login_button).performClick();
        finishSignIn(main, authorize);
        assertNotNull(waitForText(main, "Dora Lind"));
    }

    /** A field's last edit, made right after the one before, is the one checked: the corrected e-mail enables Next. */
    @Test
    public void theLastOfTwoQuickEditsIsValidated() throws Exception {
        Activity authorize = startSignIn(launch());
        // dora@ is invalid, so the e-mail field shows an error and Next is disabled.
        register(authorize, "dora@");
        MaterialEditText email = authorize.findViewById(R.id.register_email_edit_text);
        waitUntil(() -> email.getError() != null, "no e-mail error");
        assertFalse(authorize.findViewById(R.id.register_next_button).isEnabled());

        // Two edits within 300 ms: a bad one, then the good address.
        email.setText("dora");
        email.setText("dora@example.com");
        // Next is enabled only if the later, valid text is the one that was checked.
        waitUntil(() -> authorize.findViewById(R.id.register_next_button).isEnabled(), "Next stays disabled");
        authorize.findViewById(R.id.register_next_button).performClick();
        waitUntil(() -> authorize.findViewById(R.id.gdpr_register_button) != null, "no GDPR screen");
    }
}
