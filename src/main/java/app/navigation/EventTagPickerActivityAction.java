/*
 * Navigation action that carries a single event id. getArguments() puts it under "event_id" in a
 * new Bundle, a() returns the action's R.id constant, and equality follows that int.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class EventTagPickerActivityAction implements v_2 {
    public final int eventId;

    public EventTagPickerActivityAction(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public final int a() {
        return R.id.action_global_eventTagPickerActivity;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("event_id", this.eventId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EventTagPickerActivityAction) && this.eventId == ((EventTagPickerActivityAction) obj).eventId);
    }

    @Override
    public final int hashCode() {
        // Uses the id as the hash, which keeps it in step with equals, since equals compares that
        // id alone.
        return this.eventId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalEventTagPickerActivity(eventId=").append(this.eventId).append(')').toString();
    }
}
