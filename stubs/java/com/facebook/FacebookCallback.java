// Stand-in for the Facebook SDK (com.facebook.android:facebook-login), which can't run here: the
// result callback of a Facebook sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
