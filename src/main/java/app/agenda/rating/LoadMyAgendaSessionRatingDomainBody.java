/*
 * Immutable value of three int ids (event, component, agenda session) with field-by-field equals,
 * hashCode and toString.
 */
package app.agenda.rating;

import android.support.v4.media.a_2;

public final class LoadMyAgendaSessionRatingDomainBody {

    public final int eventId;

    public final int componentId;

    public final int agendaSessionId;

    public LoadMyAgendaSessionRatingDomainBody(int eventId, int componentId, int agendaSessionId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.agendaSessionId = agendaSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            isEqual = true;
        } else if (!(obj instanceof LoadMyAgendaSessionRatingDomainBody)) {
            isEqual = false;
        } else {
            LoadMyAgendaSessionRatingDomainBody loadMyAgendaSessionRatingDomainBody = (LoadMyAgendaSessionRatingDomainBody) obj;
            // Compares the ids in declaration order and stops at the first mismatch; all three
            // must match for the objects to be equal.
            if (this.eventId != loadMyAgendaSessionRatingDomainBody.eventId) {
                isEqual = false;
            } else if (this.componentId != loadMyAgendaSessionRatingDomainBody.componentId) {
                isEqual = false;
            } else if (this.agendaSessionId == loadMyAgendaSessionRatingDomainBody.agendaSessionId) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Folds the three ids with multiplier 31. Example: eventId 1, componentId 2,
        // agendaSessionId 3 gives (1*31 + 2)*31 + 3 = 1026. Large ids overflow int and wrap around
        // without error.
        return ((this.eventId * 31) + this.componentId) * 31 + this.agendaSessionId;
    }

    @Override
    public final String toString() {
        // Produces LoadMyAgendaSessionRatingDomainBody(eventId=…, componentId=…,
        // agendaSessionId=…); the last id and the closing ')' are handed to the final call.
        StringBuilder builder = new StringBuilder("LoadMyAgendaSessionRatingDomainBody(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", agendaSessionId=");
        return a_2.k(builder, this.agendaSessionId, ')');
    }
}
