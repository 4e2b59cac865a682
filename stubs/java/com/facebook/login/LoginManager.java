// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// sign-in manager, with the members RegisterFragment and its click listener call. logIn starts the
// SDK's login screen (the FacebookActivity stand-in) for its result; the result comes back through
// the fragment's onActivityResult to the CallbackManager, which hands it to the registered
// FacebookCallback: an access token on success, a cancel, or an error.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    /** The SDK's request code of its login screen (CallbackManagerImpl.RequestCodeOffset.Login). */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static final LoginManager INSTANCE = new LoginManager();

    /** The token of the last sign-in, until logOut. */
    private AccessToken currentAccessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_ACCESS_TOKEN);
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (resultCode != Activity.RESULT_OK || token == null) {
                callback.onError(new FacebookException("Facebook sign-in failed"));
            } else {
                currentAccessToken = new AccessToken(token);
                callback.onSuccess(new LoginResult(currentAccessToken));
            }
        });
    }

    /** Forgets the last sign-in, so that the next one asks Facebook again. */
    public void logOut() {
        currentAccessToken = null;
    }

    /** Starts the login screen from the fragment, asking for the permissions. */
    public void logIn(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent(fragment.requireContext(), FacebookActivity.class)
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }
}
