// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// sign-in manager, with only the member RegisterFragment calls. The social sign-in job completes it.
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Facebook sign-in can't start here, so the callback is never called. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    }
}
