/*
 * Carries an event id, agenda component id and session id as a value object whose equality, hash
 * and text form cover all three ids.
 */
package agenda2;

public final class GetSessionDomainBody {
    public final int eventId;

    public final int agendaComponentId;

    public final int sessionId;

    public GetSessionDomainBody(int eventId, int agendaComponentId, int sessionId) {
        this.eventId = eventId;
        this.agendaComponentId = agendaComponentId;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetSessionDomainBody)) {
            return false;
        }
        GetSessionDomainBody getSessionDomainBody = (GetSessionDomainBody) obj;
        // Equal only when all three ids match; an object of another class never equals this one,
        // even with the same numbers.
        if (this.eventId == getSessionDomainBody.eventId && this.agendaComponentId == getSessionDomainBody.agendaComponentId && this.sessionId == getSessionDomainBody.sessionId) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Order matters: ids (1, 2, 3) hash to (1 * 31 + 2) * 31 + 3 = 1026, while (3, 2, 1) give
        // 2946.
        return (((this.eventId * 31) + this.agendaComponentId) * 31) + this.sessionId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetSessionDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", agendaComponentId=");
        sb.append(this.agendaComponentId);
        sb.append(", sessionId=");
        return android.support.v4.media.a_2.k(sb, this.sessionId, ')');
    }
}
