/*
 * Exercises sign-in through Facebook and LinkedIn from the registration screen. A button starts
 * each provider's activity, its result is handed back to the AuthorizeActivity with receiveResult
 * as the system would, and finishSignIn then checks that the launcher shows the user. A known user
 * signs straight in, a new one passes the terms screen first, and a token the server does not
 * accept keeps the activity open.
 */
package com.quaderel.app.ui.global.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.quaderel.wire.AppTest;
import com.quaderel.wire.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Signing in (and up) with Facebook and with LinkedIn from the registration screen, which the side menu's Sign in opens. */
public class SocialSignInTest extends AppTest {

    /**
     * From main's side menu to the registration screen, whose Facebook button starts the SDK's login
     * screen; hands its result (data) back. The AuthorizeActivity.
     */
    private static Activity signInWithFacebook(Activity main, Intent data) throws InterruptedException {
        Activity authorize = startSignIn(main);
        waitUntil(() -> authorize.findViewById(R.id.register_with_facebook_image_view) != null, "no registration screen");
        authorize.findViewById(R.id.register_with_facebook_image_view).performClick();
        // waitForStarted yields the intent the button started, and the result is delivered against
        // that same intent so the activity can match it.
        shadowOf(authorize).receiveResult(waitForStarted(authorize, FacebookActivity.class), Activity.RESULT_OK, data);
        return authorize;
    }

    @Test
    public void facebookSignsInAKnownUser() throws Exception {
        Activity main = launch();
        Activity authorize = signInWithFacebook(main, FacebookActivity.signedIn("anna@example.com", "Anna", "Nowak"));
        finishSignIn(main, authorize);
        assertNotNull(waitForText(main, "Anna Nowak"));
    }

    @Test
    public void linkedInSignsInAKnownUser() throws Exception {
        Activity main = launch();
        Activity authorize = startSignIn(main);
        waitUntil(() -> authorize.findViewById(R.id.register_with_linkedin_image_view) != null, "no registration screen");
        authorize.findViewById(R.id.register_with_linkedin_image_view).performClick();
        Intent request = waitForStarted(authorize, LinkedInActivity.class);
        // The activity is built from the app's own request intent so it sees the extras the app
        // set.
        Activity linkedIn = Robolectric.buildActivity(LinkedInActivity.class, request).setup().get();
        // The WebView is the first child of the activity's content view.
        WebView page = (WebView) ((ViewGroup) linkedIn.findViewById(android.R.id.content)).getChildAt(0);
        // The person signs in on LinkedIn's page, which redirects to the app with an authorization code.
        String redirect = server.linkedIn().signIn(shadowOf(page).getLastLoadedUrl(), "ben@example.com", "Ben", "Carter");
        // true means the app's client takes over the redirect instead of loading it, which must
        // finish the activity with a result.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect));
        waitUntil(linkedIn::isFinishing, "LinkedInActivity did not finish");
        // LinkedIn's result code and intent go back to authorize exactly as the activity returned
        // them.
        shadowOf(authorize).receiveResult(request, shadowOf(linkedIn).getResultCode(), shadowOf(linkedIn).getResultIntent());
        finishSignIn(main, authorize);
        assertNotNull(waitForText(main, "Ben Carter"));
    }

    @Test
    public void aNewPersonAcceptsTheTermsAndIsSignedUp() throws Exception {
        Activity main = launch();
        // Erin has no account, so after Facebook the terms screen appears before sign-up.
        Activity authorize = signInWithFacebook(main, FacebookActivity.signedIn("erin@example.com", "Erin", "Fox"));
        waitUntil(() -> authorize.findViewById(R.id.gdpr_register_button) != null, "no GDPR screen");
        authorize.findViewById(R.id.gdpr_terms_checkbox).performClick();
        authorize.findViewById(R.id.gdpr_gdpr_checkbox).performClick();
        waitUntil(() -> authorize.findViewById(R.id.gdpr_register_button).isEnabled(), "register not enabled by both boxes");
        authorize.findViewById(R.id.gdpr_register_button).performClick();
        finishSignIn(main, authorize);
        assertNotNull(waitForText(main, "Erin Fox"));
    }

    @Test
    public void aTokenFacebookDidNotIssueIsRefusedAndCloseCancels() throws Exception {
        // The server did not issue this token, so the sign-in is refused and the activity stays
        // open.
        Activity authorize = signInWithFacebook(launch(), new Intent().putExtra(FacebookActivity.EXTRA_ACCESS_TOKEN, "fb-forged"));
        waitForText(authorize, "This sign-in is not valid any more");
        assertFalse(authorize.isFinishing());

        EditText password = authorize.findViewById(R.id.register_password_edit_text);
        authorize.findViewById(R.id.register_show_password_button).performClick();
        // Show password clears the transformation method, so the password is shown as plain text.
        assertNull(password.getTransformationMethod());
        authorize.findViewById(R.id.register_exit_button).performClick();
        // The exit button finishes with RESULT_CANCELED, telling the caller that no sign-in
        // happened.
        assertTrue(authorize.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(authorize).getResultCode());
    }
}
