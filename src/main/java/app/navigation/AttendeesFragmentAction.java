/*
 * Holds the arguments of the global attendees navigation action. a() returns its R.id constant,
 * and getArguments() writes all six fields into a new Bundle under fixed keys. equals, hashCode
 * and toString cover the same six fields, so equal arguments give equal, same-hash actions.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class AttendeesFragmentAction implements v_2 {
    public final int componentId;
    public final String deepLink;
    public final int eventId;
    public final int initialFilterId;
    public final int sessionId;
    public final String toolbarTitle;

    /**
     * Parameter order differs from field order: sessionId comes third, toolbarTitle fourth,
     * initialFilterId fifth and deepLink last. sessionId and initialFilterId are both int, so
     * swapping them still compiles but sends the wrong values.
     */
    public AttendeesFragmentAction(int eventId, int componentId, int sessionId, String toolbarTitle, int initialFilterId, String deepLink) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.toolbarTitle = toolbarTitle;
        this.deepLink = deepLink;
        this.sessionId = sessionId;
        this.initialFilterId = initialFilterId;
    }

    @Override
    public final int a() {
        return R.id.action_global_attendeesFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A null toolbarTitle or deepLink is written under its key as null rather than left out,
        // so every key is always present.
        Bundle bundle = new Bundle();
        int eventId = this.eventId;
        bundle.putInt("event_id", eventId);
        int componentId = this.componentId;
        bundle.putInt("component_id", componentId);
        bundle.putString("toolbar_title", this.toolbarTitle);
        bundle.putString("deep_link", this.deepLink);
        bundle.putInt("session_id", this.sessionId);
        bundle.putInt("initial_filter_id", this.initialFilterId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendeesFragmentAction)) {
            return false;
        }
        AttendeesFragmentAction attendeesFragmentAction = (AttendeesFragmentAction) obj;
        return this.eventId == attendeesFragmentAction.eventId && this.componentId == attendeesFragmentAction.componentId && wr.g_2.b(this.toolbarTitle, attendeesFragmentAction.toolbarTitle) && wr.g_2.b(this.deepLink, attendeesFragmentAction.deepLink) && this.sessionId == attendeesFragmentAction.sessionId && this.initialFilterId == attendeesFragmentAction.initialFilterId;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold in field order, with a null string counting as 0. Example: eventId 1,
        // componentId 2, both strings null, sessionId 4, initialFilterId 5 gives
        // ((((1*31+2)*31)*31)*31+4)*31+5 = 30476322.
        int result = (((this.eventId * 31) + this.componentId) * 31);
        String toolbarTitle = this.toolbarTitle;
        int hashCode = (result + (toolbarTitle == null ? 0 : toolbarTitle.hashCode())) * 31;
        String deepLink = this.deepLink;
        return ((((hashCode + (deepLink != null ? deepLink.hashCode() : 0)) * 31) + this.sessionId) * 31) + this.initialFilterId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalAttendeesFragment(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", toolbarTitle=");
        builder.append(this.toolbarTitle);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", initialFilterId=");
        builder.append(this.initialFilterId);
        builder.append(')');
        return builder.toString();
    }
}
