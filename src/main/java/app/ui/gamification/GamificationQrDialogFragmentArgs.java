/*
 * Navigation arguments for the QR dialog: one required event colors value, read from a Bundle
 * under the key "event_colors". Two instances are equal when their colors are equal.
 */
package app.ui.gamification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import g.l_2;

import android.support.v4.media.a_2;

import java.io.Serializable;
import java.util.Objects;

public final class GamificationQrDialogFragmentArgs implements NavArgs {

    public final EventColorsDomainModel eventColors;

    public GamificationQrDialogFragmentArgs(EventColorsDomainModel eventColorsDomainModel) {
        this.eventColors = eventColorsDomainModel;
    }

    public static final GamificationQrDialogFragmentArgs fromBundle(Bundle bundle) {
        // A failed check throws at once: the argument has no default value to fall back on.
        if (!l_2.B(bundle, "bundle", GamificationQrDialogFragmentArgs.class, "event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        // Checks the type, not the value: EventColorsDomainModel must be Parcelable or
        // Serializable to be stored in a Bundle, so for a given build this either always passes or
        // always throws.
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class)
                && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns null for a key mapped to null, which the check below turns into an
        // error.
        EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
        if (eventColorsDomainModel == null) {
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        }
        return new GamificationQrDialogFragmentArgs(eventColorsDomainModel);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only eventColors takes part in equality; Objects.equals would also treat two null values
        // as equal.
        if (this != obj) {
            if (obj instanceof GamificationQrDialogFragmentArgs) {
                GamificationQrDialogFragmentArgs gamificationQrDialogFragmentArgs = (GamificationQrDialogFragmentArgs) obj;
                if (Objects.equals(this.eventColors, gamificationQrDialogFragmentArgs.eventColors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since it also uses only eventColors. It throws NullPointerException
        // if the field is null; fromBundle rules that out, but the public constructor does not
        // check.
        return this.eventColors.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.m(new StringBuilder("GamificationQrDialogFragmentArgs(eventColors="), this.eventColors, ')');
    }
}
