/*
 * Holds the arguments of one navigation action as an immutable value. a() returns the action's
 * R.id constant, and getArguments() packs the event id, component id, deep link and pop flag into
 * a new Bundle on every call. equals, hashCode and toString use the same four fields, so two
 * actions built from equal values compare equal and hash alike.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class AgendaFragmentAction implements v_2 {
    public final int componentId;
    public final String deepLink;
    public final int eventId;
    public final boolean popAgendaWithDeeplink;

    public AgendaFragmentAction(int eventId, int componentId, String deepLink, boolean popAgendaWithDeeplink) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.deepLink = deepLink;
        this.popAgendaWithDeeplink = popAgendaWithDeeplink;
    }

    @Override
    public final int a() {
        return R.id.action_global_agendaFragment;
    }

    @Override
    public final Bundle getArguments() {
        // The key strings are the only link to the code that reads these arguments, so renaming
        // one here breaks that lookup. A null deepLink is stored under its key as null.
        Bundle bundle = new Bundle();
        int eventId = this.eventId;
        bundle.putInt("event_id", eventId);
        int componentId = this.componentId;
        bundle.putInt("component_id", componentId);
        bundle.putString("deep_link", this.deepLink);
        bundle.putBoolean("pop_agenda_with_deeplink", this.popAgendaWithDeeplink);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaFragmentAction)) {
            return false;
        }
        AgendaFragmentAction agendaFragmentAction = (AgendaFragmentAction) obj;
        return this.eventId == agendaFragmentAction.eventId && this.componentId == agendaFragmentAction.componentId && wr.g_2.b(this.deepLink, agendaFragmentAction.deepLink) && this.popAgendaWithDeeplink == agendaFragmentAction.popAgendaWithDeeplink;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the result with multiplier 31; a null deepLink counts as 0 and the
        // flag as 1 or 0. With eventId 2, componentId 3, deepLink null and flag true:
        // ((2*31+3)*31+0)*31+1 = 62466. Large values wrap silently in int arithmetic.
        int result = (((this.eventId * 31) + this.componentId) * 31);
        String deepLink = this.deepLink;
        return ((result + (deepLink == null ? 0 : deepLink.hashCode())) * 31) + (this.popAgendaWithDeeplink ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalAgendaFragment(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(", popAgendaWithDeeplink=");
        builder.append(this.popAgendaWithDeeplink);
        builder.append(')');
        return builder.toString();
    }
}
