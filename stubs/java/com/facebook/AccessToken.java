// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// access token that a Facebook sign-in gives the app, which the app's server signs in by.
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
