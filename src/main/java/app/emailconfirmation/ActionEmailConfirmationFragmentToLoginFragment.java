/*
 * Describes one navigation step, from the email confirmation screen to the login screen, as a
 * value object holding a source view tag, an event id and an authorization mode. getArguments
 * packs the three fields into a Bundle under the keys "source_view_tag", "event_id" and
 * "authorization_mode". getActionId supplies the navigation action resource that the navigation
 * controller pairs with that bundle. equals, hashCode and toString all cover the same three
 * fields, so two instances with equal fields compare equal and hash alike.
 */
package app.emailconfirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.wire.R;

import java.io.Serializable;
import java.util.Objects;

public final class ActionEmailConfirmationFragmentToLoginFragment implements NavDirections {
    public final ViewTag sourceViewTag;
    public final int eventId;
    public final String authorizationMode;

    public ActionEmailConfirmationFragmentToLoginFragment(ViewTag sourceViewTag, int eventId,
            String authorizationMode) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
        this.authorizationMode = authorizationMode;
    }

    @Override
    public final int getActionId() {
        return R.id.action_emailConfirmationFragment_to_loginFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionEmailConfirmationFragmentToLoginFragment)) {
            return false;
        }
        ActionEmailConfirmationFragmentToLoginFragment other = (ActionEmailConfirmationFragmentToLoginFragment) o;
        if (!Objects.equals(sourceViewTag, other.sourceViewTag)) {
            return false;
        }
        if (eventId != other.eventId) {
            return false;
        }
        if (!Objects.equals(authorizationMode, other.authorizationMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // These checks test only ViewTag's declared interfaces, so every call takes the same
        // branch. If ViewTag implements neither interface, each call throws
        // UnsupportedOperationException before any key is written. A null sourceViewTag is stored
        // as null by either branch.
        if (Parcelable.class.isAssignableFrom(ViewTag.class)) {
            result.putParcelable("source_view_tag", this.sourceViewTag);
        } else if (Serializable.class.isAssignableFrom(ViewTag.class)) {
            // Casting through Object lets the compiler accept the cast even where ViewTag is not
            // statically known to be Serializable.
            result.putSerializable("source_view_tag", (Serializable) (Object) this.sourceViewTag);
        } else {
            throw new UnsupportedOperationException(ViewTag.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        result.putInt("event_id", this.eventId);
        result.putString("authorization_mode", this.authorizationMode);
        return result;
    }

    @Override
    public final int hashCode() {
        // A null tag or mode adds 0 rather than throwing. Example: tag hash h, eventId 5 and a
        // null mode give (h*31+5)*31+0.
        int result = ((sourceViewTag == null ? 0 : sourceViewTag.hashCode()) * 31 + eventId) * 31;
        return result + (authorizationMode != null ? authorizationMode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionEmailConfirmationFragmentToLoginFragment(sourceViewTag=").append(sourceViewTag)
                .append(", eventId=").append(eventId).append(", authorizationMode=").append(authorizationMode)
                .append(')').toString();
    }
}
