/*
 * Turns clicks on the register screen into actions on the RegisterFragment given at construction;
 * type fixes the branch when the listener is created. No branch keeps state between clicks.
 * Results leave through the host activity, the fragment's own methods, the Facebook login SDK or
 * an activity result.
 */
package app.navigation.register;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.wire.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import wr.g_2;

public final class RegisterFragmentClickListener implements View.OnClickListener {
    // 0 = close, 1 = register, 2 = Facebook login, 3 = LinkedIn login, otherwise = toggle password visibility
    public final int type;
    public final RegisterFragment fragment;

    public RegisterFragmentClickListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int closeIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                RegisterFragment registerFragment = this.fragment;
                // The keyboard is hidden first, then the result is set, then finish runs. The
                // result has to be set before finish for the caller to receive it.
                FragmentExtensionsKt.hideKeyboard(registerFragment);
                Activity activity = registerFragment.getActivity();
                if (activity != null) {
                    // 0 is Activity.RESULT_CANCELED, so the caller sees the screen as cancelled.
                    // getActivity returns null once the fragment is detached, and both checks
                    // guard against that.
                    activity.setResult(0);
                }
                Activity activity2 = registerFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            case 1:
                int registerIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                // All the work goes to RegisterFragment.register; this listener passes nothing to
                // it.
                this.fragment.register();
                return;
            case 2:
                int facebookIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                LoginManager loginManager = LoginManager.getInstance();
                // Logging out first drops any current Facebook session, so the logIn that follows
                // does not run over a session that is already open.
                loginManager.logOut();
                LoginManager loginManager2 = LoginManager.getInstance();
                // Only email is requested here; the SDK adds the openid permission.
                List permissions = kotlin.collections.CollectionsKt.listOf("email");
                loginManager2.logIn(this.fragment, permissions);
                return;
            case 3:
                int linkedInIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                // Explicit intent to LinkedInActivity, built from the fragment's context. Because
                // startActivityForResult is called on the fragment, the result comes back to that
                // fragment.
                Intent intent = new Intent(this.fragment.getContext(), (Class<?>) LinkedInActivity.class);
                // request code under which the LinkedIn sign-in result comes back
                this.fragment.startActivityForResult(intent, 6742);
                return;
            default:
                int passwordIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                // toggle password visibility and keep the cursor at the end
                if (((MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text)).getTransformationMethod() == null) {
                    ((MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text)).setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    ((MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text)).setTransformationMethod(null);
                }
                MaterialEditText passwordEditText = (MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text);
                Editable text = ((MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text)).getText();
                // For example, text of length 7 puts the cursor at position 7, and null text falls
                // back to position 0.
                passwordEditText.setSelection(text != null ? text.length() : 0);
                return;
        }
    }
}
