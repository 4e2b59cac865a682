// Stand-in for the Facebook SDK's device-login dialog (com.facebook.android:facebook-login,
// com.facebook.login.DeviceAuthDialog): Facebook sign-in can't run here. Only the members that
// the app's merged click listener (app.ui.clicklisteners.ClickHandler kind 1) calls.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    /** R8's name for the class's static init field; read only to load the class. */
    public static int T0;

    /** The cancel button's action (the SDK's onCancel): ends the device login and closes the dialog. */
    public void V0() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
