/*
 * Immutable value carrying the event, agenda component and session ids plus a list of responses,
 * with equals, hashCode and toString built from all four fields.
 */
package app.agenda.rating;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class SendAgendaSessionRatingDomainBody {

    public final int eventId;

    public final int agendaComponentId;

    public final int sessionId;

    public final List responses;

    /**
     * responses is stored without a null check, but hashCode calls responses.hashCode(), so
     * hashing requires a non-null list.
     */
    public SendAgendaSessionRatingDomainBody(int eventId, int agendaComponentId, int sessionId, List responses) {
        this.eventId = eventId;
        this.agendaComponentId = agendaComponentId;
        this.sessionId = sessionId;
        this.responses = responses;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            isEqual = true;
        } else if (!(obj instanceof SendAgendaSessionRatingDomainBody)) {
            isEqual = false;
        } else {
            SendAgendaSessionRatingDomainBody sendAgendaSessionRatingDomainBody = (SendAgendaSessionRatingDomainBody) obj;
            // The three int ids are compared first, and the list comparison runs only when they
            // all match; Intrinsics.areEqual also accepts a null list on both sides.
            if (this.eventId != sendAgendaSessionRatingDomainBody.eventId) {
                isEqual = false;
            } else if (this.agendaComponentId != sendAgendaSessionRatingDomainBody.agendaComponentId) {
                isEqual = false;
            } else if (this.sessionId != sendAgendaSessionRatingDomainBody.sessionId) {
                isEqual = false;
            } else if (Intrinsics.areEqual(this.responses, sendAgendaSessionRatingDomainBody.responses)) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Example: ids 1, 2, 3 and an empty list give ((1*31 + 2)*31 + 3)*31 + 1 = 31807, with the
        // empty List hashing to 1.
        return this.responses.hashCode()
                + ((((this.eventId * 31) + this.agendaComponentId) * 31 + this.sessionId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SendAgendaSessionRatingDomainBody(eventId=");
        builder.append(this.eventId);
        builder.append(", agendaComponentId=");
        builder.append(this.agendaComponentId);
        builder.append(", sessionId=");
        builder.append(this.sessionId);
        builder.append(", responses=");
        // The responses list and the closing ')' are passed together to the final call, which
        // returns the finished string.
        return l_2.l(builder, this.responses, ')');
    }
}
