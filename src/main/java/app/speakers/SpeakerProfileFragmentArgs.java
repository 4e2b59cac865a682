/*
 * Navigation arguments for a speaker profile screen: two int ids and a speakerId string, with
 * value-style equals, hashCode and toString. Building from a Bundle is left entirely to k_2.r.
 */
package app.speakers;

import a3.k_2;

import android.os.Bundle;

import g.l_2;

import wr.g_2;

public final class SpeakerProfileFragmentArgs implements androidx.navigation.NavArgs {
    public final int eventId;
    public final int componentId;
    public final String speakerId;

    public SpeakerProfileFragmentArgs(int eventId, int componentId, String speakerId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.speakerId = speakerId;
    }

    public static final SpeakerProfileFragmentArgs fromBundle(Bundle bundle) {
        return k_2.r(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerProfileFragmentArgs)) {
            return false;
        }
        SpeakerProfileFragmentArgs speakerProfileFragmentArgs = (SpeakerProfileFragmentArgs) obj;
        // The ints are compared first, so a mismatch there returns before speakerId is checked.
        if (this.eventId != speakerProfileFragmentArgs.eventId) {
            return false;
        }
        if (this.componentId != speakerProfileFragmentArgs.componentId) {
            return false;
        }
        if (!g_2.b(this.speakerId, speakerProfileFragmentArgs.speakerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines (eventId * 31 + componentId) * 31 + speakerId hash. For eventId 1, componentId
        // 2 and speakerId "a", that is (31 + 2) * 31 + 97 = 1120; speakerId has no null branch
        // here.
        return this.speakerId.hashCode() + (((this.eventId * 31) + this.componentId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeakerProfileFragmentArgs(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        sb.append(this.componentId);
        sb.append(", speakerId=");
        return l_2.k(sb, this.speakerId, ')');
    }
}
