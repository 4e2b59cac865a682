// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// error of a failed Facebook sign-in.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
