/*
 * Arguments for the register screen: a required source view tag and an optional event id.
 * fromBundle falls back to -1 for a missing event id, and equality and hashing use both fields.
 */
package app.navigation.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.firebase.analytics.ViewTag;

import g.l_2;

import java.io.Serializable;

import wr.g_2;

public final class RegisterFragmentArgs implements androidx.navigation.NavArgs {
    public final ViewTag sourceViewTag;
    public final int eventId;

    /**
     * The eventId parameter comes first, the reverse of the field order, so callers must not swap
     * the two.
     */
    public RegisterFragmentArgs(int eventId, ViewTag sourceViewTag) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
    }

    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        if (!l_2.B(bundle, "bundle", RegisterFragmentArgs.class, "source_view_tag")) {
            throw new IllegalArgumentException("Required argument \"source_view_tag\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared class, not the stored value, so an unsupported ViewTag type
        // fails even when the bundle holds null.
        if (!Parcelable.class.isAssignableFrom(ViewTag.class) && !Serializable.class.isAssignableFrom(ViewTag.class)) {
            throw new UnsupportedOperationException(ViewTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value that is not a ViewTag throws ClassCastException here; a null value is
        // accepted and kept.
        ViewTag viewTag = (ViewTag) bundle.get("source_view_tag");
        // For example, a bundle holding only source_view_tag yields eventId -1.
        int eventId = -1;
        if (bundle.containsKey("event_id")) {
            eventId = bundle.getInt("event_id");
        }
        return new RegisterFragmentArgs(eventId, viewTag);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterFragmentArgs)) {
            return false;
        }
        RegisterFragmentArgs registerFragmentArgs = (RegisterFragmentArgs) other;
        return g_2.b(this.sourceViewTag, registerFragmentArgs.sourceViewTag) && this.eventId == registerFragmentArgs.eventId;
    }

    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // For example, a null tag and eventId -1 give 0*31 + (-1) = -1.
        return ((viewTag == null ? 0 : viewTag.hashCode()) * 31) + this.eventId;
    }

    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("RegisterFragmentArgs(sourceViewTag=").append(this.sourceViewTag)
                .append(", eventId="), this.eventId, ')');
    }
}
