/*
 * Holds the arguments for opening a speaker profile: a speaker id string plus event and component
 * ids. getArguments() writes them into a new Bundle, a() returns the action id set in the
 * constructor, and equals, hashCode and toString cover all three fields.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class SpeakerProfileFragmentAction implements v_2 {
    public final int actionId;
    public final int componentId;
    public final int eventId;
    public final String speakerId;

    public SpeakerProfileFragmentAction(String speakerId, int eventId, int componentId) {
        wr.g_2.i(speakerId, "speakerId");
        this.speakerId = speakerId;
        this.eventId = eventId;
        this.componentId = componentId;
        this.actionId = R.id.action_global_speakerProfileFragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys written here must match the names the destination reads. Both ints are always
        // written, including 0.
        bundle.putString("speaker_id", this.speakerId);
        bundle.putInt("event_id", this.eventId);
        bundle.putInt("component_id", this.componentId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerProfileFragmentAction)) {
            return false;
        }
        SpeakerProfileFragmentAction speakerProfileFragmentAction = (SpeakerProfileFragmentAction) obj;
        return wr.g_2.b(this.speakerId, speakerProfileFragmentAction.speakerId) && this.eventId == speakerProfileFragmentAction.eventId && this.componentId == speakerProfileFragmentAction.componentId;
    }

    @Override
    public final int hashCode() {
        // speakerId is hashed directly, so it must be non-null. With speakerId "a" (hash 97),
        // eventId 1 and componentId 2: (97*31+1)*31+2 = 93250.
        return (((this.speakerId.hashCode() * 31) + this.eventId) * 31) + this.componentId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalSpeakerProfileFragment(speakerId=");
        builder.append(this.speakerId);
        builder.append(", eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(')');
        return builder.toString();
    }
}
