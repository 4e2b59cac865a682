package app.navigation.register;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginTargetApp;
import com.google.android.gms.internal.measurement.h3_2;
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

import fu.d_2;

import p3.m_2;
import p3.n_2;

import r2.b0_2;
import r2.f_2;
import r2.p_2;

import wr.g_2;

import b3.h_2;

/**
 * Click handler for the register screen. Every branch uses fragment, so it must be set for any
 * type.
 */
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
                FragmentExtensionsKt.hideKeyboard(registerFragment);
                Activity activity = registerFragment.S();
                if (activity != null) {
                    // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the screen
                    // closed without a registration. Both calls skip silently when there is no
                    // activity.
                    activity.setResult(0);
                }
                Activity activity2 = registerFragment.S();
                if (activity2 != null) {
                    activity2.finish();
                }
                return;
            case 1:
                int registerIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                this.fragment.register();
                return;
            case 2:
                int facebookIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                vv.a_2 companion = n_2.f;
                n_2 loginManager = companion.p();
                f_2 accessTokenManager = f_2.f.q();
                accessTokenManager.c(null, true);
                r6.e_2.o(null);
                b0_2.d.r().a(null, true);
                // Writes express_login_allowed as false into the login manager's preferences
                // before a fresh login starts.
                SharedPreferences.Editor editor = loginManager.c.edit();
                editor.putBoolean("express_login_allowed", false);
                editor.apply();
                n_2 loginManager2 = companion.p();
                // Only email is requested here. The openid permission is added further down.
                List permissions = g_2.u("email");
                h3_2 loginHost = new h3_2(this.fragment);
                n_2.e(permissions);
                // A random UUID string is never empty and contains no spaces, so it always passes
                // the nonce check below.
                String nonce = UUID.randomUUID().toString();
                g_2.h(nonce, "randomUUID().toString()");
                // the PKCE code verifier is a secret, so it is drawn from a cryptographic source
                SecureRandom secureRandom = new SecureRandom();
                // The verifier length falls between 43 and 128 inclusive: nextInt(86) yields 0 to
                // 85, and 43 is added.
                int length = 43 + secureRandom.nextInt(128 - 43 + 1);
                ArrayList letters = kotlin.collections.e_2.r0(new d_2('a', 'z'), new d_2('A', 'Z'));
                // The alphabet is digits, lower-case letters, upper-case letters, then - . _ ~,
                // giving 10 + 26 + 26 + 4 = 66 characters.
                ArrayList allowedChars = kotlin.collections.e_2.u0(kotlin.collections.e_2.u0(kotlin.collections.e_2.u0(kotlin.collections.e_2.u0(kotlin.collections.e_2.t0(new d_2('0', '9'), letters), '-'), '.'), '_'), '~');
                ArrayList chars = new ArrayList(length);
                for (int index = 0; index < length; index++) {
                    // Each character is drawn independently and uniformly from the 66 allowed
                    // characters.
                    chars.add(Character.valueOf(((Character) allowedChars.get(secureRandom.nextInt(allowedChars.size()))).charValue()));
                }
                String codeVerifier = kotlin.collections.e_2.i0(chars, "", null, null, null, 62);
                // A nonce counts as valid only when it is non-empty and holds no space character.
                boolean validNonce = nonce.length() != 0 && kotlin.text.b_2.W(nonce, ' ', 0, false, 6) < 0;
                // Failing either check throws IllegalArgumentException before any login request is
                // built.
                if (!validNonce || !h_2.r(codeVerifier)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                HashSet permissionSet = new HashSet(permissions);
                // openid is always requested on top of the given permissions. The set is then
                // wrapped as read-only.
                permissionSet.add("openid");
                Set unmodifiablePermissions = Collections.unmodifiableSet(permissionSet);
                g_2.h(unmodifiablePermissions, "unmodifiableSet(permissions)");
                CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
                String codeChallenge;
                // If computing the S256 challenge throws FacebookException, the method falls back
                // to PLAIN, where the challenge is the verifier itself.
                try {
                    codeChallenge = h_2.p(codeVerifier, codeChallengeMethod);
                } catch (FacebookException exception) {
                    codeChallengeMethod = CodeChallengeMethod.PLAIN;
                    codeChallenge = codeVerifier;
                }
                Object creator = LoginClient.Request.CREATOR;
                LoginBehavior loginBehavior = loginManager2.a;
                Set permissionsCopy = kotlin.collections.e_2.K0(unmodifiablePermissions);
                DefaultAudience defaultAudience = loginManager2.b;
                String loginOption = loginManager2.d;
                String sdkIdentifier = p_2.b();
                // Every request gets its own random id, separate from the nonce.
                String requestId = UUID.randomUUID().toString();
                g_2.h(requestId, "randomUUID().toString()");
                LoginTargetApp loginTargetApp = loginManager2.e;
                LoginClient.Request request = new LoginClient.Request(loginBehavior, permissionsCopy, defaultAudience, loginOption, sdkIdentifier, requestId, loginTargetApp, nonce, codeVerifier, codeChallenge, codeChallengeMethod);
                Date date = AccessToken.G;
                request.x = r6.e_2.k();
                request.E = null;
                request.F = false;
                request.H = false;
                request.I = false;
                loginManager2.d(new m_2(loginHost), request);
                return;
            case 3:
                int linkedInIndex = RegisterFragment.defaultIndex;
                g_2.i(this.fragment, "this$0");
                Intent intent = new Intent(this.fragment.U(), (Class<?>) LinkedInActivity.class);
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
                // The cursor moves to the end of the text, or to position 0 when the text is null.
                MaterialEditText passwordEditText = (MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text);
                Editable text = ((MaterialEditText) this.fragment.findCachedViewById(R.id.register_password_edit_text)).getText();
                passwordEditText.setSelection(text != null ? text.length() : 0);
                return;
        }
    }
}
