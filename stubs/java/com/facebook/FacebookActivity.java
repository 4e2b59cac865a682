// Stand-in for the Facebook SDK's login screen (com.facebook.android:facebook-login,
// com.facebook.FacebookActivity, which LoginManager starts for its result): Facebook can't be
// reached here, so the screen shows nothing. A test hands the stand-in the person who signs in
// (signedIn: the result that the screen returns) or cancels.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import stubserver.FacebookGraph;

public class FacebookActivity extends Activity {
    /** The result's extra holding the access token (the SDK's LoginClient.Result, reduced to it). */
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.access_token";

    /**
     * What the login screen returns (RESULT_OK) once this person signs in to Facebook and lets the
     * app have their e-mail: the access token that Facebook issues to the app for them.
     */
    public static Intent signedIn(String email, String firstName, String lastName) {
        return new Intent().putExtra(EXTRA_ACCESS_TOKEN, FacebookGraph.issueToken(email, firstName, lastName));
    }
}
