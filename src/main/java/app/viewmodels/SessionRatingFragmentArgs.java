/*
 * Immutable navigation arguments naming an event, a component and a session by integer id;
 * fromBundle rebuilds them from a Bundle, and equality compares all three ids.
 */
package app.viewmodels;

import android.os.Bundle;

public final class SessionRatingFragmentArgs implements androidx.navigation.NavArgs {
    public final int eventId;
    public final int componentId;
    public final int sessionId;

    public SessionRatingFragmentArgs(
            int eventId,
            int componentId,
            int sessionId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
    }

    /**
     * Reads the three ids from the bundle keys event_id, component_id and session_id; none has a
     * default, so every key must be present.
     */
    public static final SessionRatingFragmentArgs fromBundle(Bundle bundle) {
        wr.g_2.i(bundle, "bundle");
        // Sets the class loader the bundle uses to unpack its contents before any key is read.
        bundle.setClassLoader(SessionRatingFragmentArgs.class.getClassLoader());
        // Keys are checked in the order event, component, session, so when several are missing the
        // exception names the first of them; a key present with a non-int value still passes this
        // check, and Bundle.getInt then yields 0.
        if (!bundle.containsKey("event_id")) {
            throw new IllegalArgumentException(
                    "Required argument \"event_id\" is missing and does not have an android:defaultValue");
        } else {
            int eventId = bundle.getInt("event_id");
            if (!bundle.containsKey("component_id")) {
                throw new IllegalArgumentException(
                        "Required argument \"component_id\" is missing and does not have an android:defaultValue");
            } else {
                int componentId = bundle.getInt("component_id");
                if (!bundle.containsKey("session_id")) {
                    throw new IllegalArgumentException(
                            "Required argument \"session_id\" is missing and does "
                                    + "not have an android:defaultValue");
                } else {
                    int sessionId = bundle.getInt("session_id");
                    return new SessionRatingFragmentArgs(eventId, componentId, sessionId);
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionRatingFragmentArgs)) {
            return false;
        } else {
            SessionRatingFragmentArgs args = (SessionRatingFragmentArgs) other;
            if (this.eventId != args.eventId) {
                return false;
            } else if (this.componentId != args.componentId) {
                return false;
            } else {
                return this.sessionId == args.sessionId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same three ids that equals compares; for example
        // ids 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (this.eventId * 31 + this.componentId) * 31 + this.sessionId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SessionRatingFragmentArgs(eventId=")
                .append(this.eventId).append(", componentId=")
                .append(this.componentId).append(", sessionId=");
        return android.support.v4.media.a_2.k(builder, this.sessionId, ')');
    }
}
