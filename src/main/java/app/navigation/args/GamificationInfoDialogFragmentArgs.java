/*
 * Navigation arguments for the gamification info dialog, holding one required event colors model.
 * fromBundle reads the model from the event_colors key. It throws IllegalArgumentException if the
 * key is missing or its value is null. equals, hashCode and toString depend only on that model.
 */
package app.navigation.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class GamificationInfoDialogFragmentArgs implements NavArgs {

    public final EventColorsDomainModel eventColors;

    public GamificationInfoDialogFragmentArgs(EventColorsDomainModel eventColors) {
        this.eventColors = eventColors;
    }

    public static GamificationInfoDialogFragmentArgs fromBundle(Bundle bundle) {
        // When this check is false, the method skips the read and throws the missing-argument
        // error in the final else.
        if (l_2.B(bundle, "bundle", GamificationInfoDialogFragmentArgs.class, "event_colors")) {
            EventColorsDomainModel eventColors;
            // The bundle is read only if the model class is Parcelable or Serializable; otherwise
            // an UnsupportedOperationException is thrown before any read.
            if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                eventColors = (EventColorsDomainModel) bundle.get("event_colors");
            } else {
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is reported as an error separate from a missing key.
            if (eventColors != null) {
                return new GamificationInfoDialogFragmentArgs(eventColors);
            } else {
                throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GamificationInfoDialogFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventColors, ((GamificationInfoDialogFragmentArgs) object).eventColors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // fromBundle never builds an instance with null eventColors, so hashCode calls hashCode
        // directly on the model.
        return eventColors.hashCode();
    }

    public final String toString() {
        return l_2.l(new StringBuilder("GamificationInfoDialogFragmentArgs(eventColors="), eventColors, ')');
    }
}
