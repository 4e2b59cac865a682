/*
 * Navigation action from the register screen to the login screen, carrying a source view tag, an
 * event id and an authorization mode. a supplies the destination action id. getArguments packs the
 * three values into a fresh Bundle under fixed keys. equals, hashCode and toString compare and
 * print the same three fields.
 */
package app.navigation.register;

import android.os.Bundle;
import android.os.Parcelable;

import c1.v_2;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.wire.R;

import g.l_2;

import java.io.Serializable;

import wr.g_2;

public final class ActionRegisterToLogin implements v_2 {
    public final ViewTag sourceViewTag;
    public final int eventId;
    public final String authorizationMode;

    public ActionRegisterToLogin(ViewTag sourceViewTag, int eventId, String authorizationMode) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
        this.authorizationMode = authorizationMode;
    }

    @Override // c1.v_2
    public final int a() {
        return R.id.action_registerFragment_to_loginFragment;
    }

    @Override // c1.v_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends only on ViewTag's class, never on the instance, so every call takes
        // the same path and a null tag is stored as well.
        boolean isParcelable = Parcelable.class.isAssignableFrom(ViewTag.class);
        ViewTag viewTag = this.sourceViewTag;
        if (isParcelable) {
            bundle.putParcelable("source_view_tag", viewTag);
        } else {
            // A type that is neither Parcelable nor Serializable cannot go into a Bundle, so
            // building the arguments throws at call time.
            if (!Serializable.class.isAssignableFrom(ViewTag.class)) {
                throw new UnsupportedOperationException(ViewTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("source_view_tag", (Serializable) (Object) viewTag);
        }
        bundle.putInt("event_id", this.eventId);
        bundle.putString("authorization_mode", this.authorizationMode);
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterToLogin)) {
            return false;
        }
        ActionRegisterToLogin actionRegisterToLogin = (ActionRegisterToLogin) other;
        return g_2.b(this.sourceViewTag, actionRegisterToLogin.sourceViewTag) && this.eventId == actionRegisterToLogin.eventId && g_2.b(this.authorizationMode, actionRegisterToLogin.authorizationMode);
    }

    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // Uses the 31-multiplier combination, with null counting as 0. For example, a null tag,
        // eventId 5 and a null mode give (0*31+5)*31+0 = 155.
        int result = (((viewTag == null ? 0 : viewTag.hashCode()) * 31) + this.eventId) * 31;
        String mode = this.authorizationMode;
        return result + (mode != null ? mode.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionRegisterFragmentToLoginFragment(sourceViewTag=");
        sb.append(this.sourceViewTag);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", authorizationMode=");
        return l_2.k(sb, this.authorizationMode, ')');
    }
}
