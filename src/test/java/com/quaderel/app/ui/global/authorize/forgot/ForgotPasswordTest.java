/*
 * Covers the Forgot password? screen. askForNewPassword walks from the side menu's Sign in to the
 * log-in screen, opens Forgot password? and submits an address. The tests then read the server's
 * reply, and for a known account they log in with the password the server generated.
 */
package com.quaderel.app.ui.global.authorize.forgot;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;

/** The log-in screen's Forgot password?, from the launcher's side menu. */
public class ForgotPasswordTest extends AppTest {

    /** From the side menu's Sign in to the log-in screen, then its Forgot password?; the e-mail asked for. */
    private static Activity askForNewPassword(Activity main, String email) throws InterruptedException {
        Activity authorize = startSignIn(main);
        clickLink(waitForText(authorize, "Already have an account? Log in"), "Log in");
        // Waits for the log-in screen to show before pressing its forgot button.
        waitForText(authorize, "Forgot password?");
        authorize.findViewById(R.id.login_forgot_password_button).performClick();
        waitUntil(() -> authorize.findViewById(R.id.forgot_password_email_edit_text) != null, "no forgot password screen");
        ((TextView) authorize.findViewById(R.id.forgot_password_email_edit_text)).setText(email);
        // This only submits the address; the caller waits for the outcome.
        authorize.findViewById(R.id.forgot_password_button).performClick();
        return authorize;
    }

    @Test
    public void theNewPasswordSentByEmailSignsIn() throws Exception {
        Activity main = launch();
        Activity authorize = askForNewPassword(main, "ewa@example.com");
        waitForText(authorize, "We have sent a new password to your e-mail address.");

        // The forgot screen's Log in button returns to log-in, whose fields appear only after the
        // switch.
        authorize.findViewById(R.id.forgot_password_login_button).performClick();
        waitUntil(() -> authorize.findViewById(R.id.login_email_edit_text) != null, "no log-in screen");
        ((TextView) authorize.findViewById(R.id.login_email_edit_text)).setText("ewa@example.com");
        ((TextView) authorize.findViewById(R.id.login_password_edit_text)).setText(server.newPassword("ewa@example.com"));
        authorize.findViewById(R.id.login_button).performClick();
        // The name showing in the launcher proves the mailed password worked.
        finishSignIn(main, authorize);
        assertNotNull(waitForText(main, "Ewa Zielinska"));
    }

    @Test
    public void anEmailOfNoAccountShowsTheServersError() throws Exception {
        Activity authorize = askForNewPassword(launch(), "nobody@example.com");
        // An unknown address gets the server's refusal on the same screen.
        assertNotNull(waitForText(authorize, "No account uses this e-mail address"));
    }
}
