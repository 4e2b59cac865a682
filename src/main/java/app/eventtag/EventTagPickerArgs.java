/*
 * Navigation arguments that carry one required event id. fromBundle reads the id from a Bundle,
 * and instances compare by value; hashCode is the id itself, so equal ids always give equal
 * hashes.
 */
package app.eventtag;

import android.os.Bundle;

import g.l_2;

public final class EventTagPickerArgs implements androidx.navigation.NavArgs {
    public final int eventId;

    public EventTagPickerArgs(int eventId) {
        this.eventId = eventId;
    }

    public static final EventTagPickerArgs fromBundle(Bundle bundle) {
        // When this check fails there is no fallback value, so the exception is thrown instead of
        // defaulting the id.
        if (!l_2.B(bundle, "bundle", EventTagPickerArgs.class, "event_id")) {
            throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
        }
        return new EventTagPickerArgs(bundle.getInt("event_id"));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EventTagPickerArgs) && this.eventId == ((EventTagPickerArgs) other).eventId;
    }

    public final int hashCode() {
        return this.eventId;
    }

    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("EventTagPickerActivityArgs(eventId="), this.eventId, ')');
    }
}
