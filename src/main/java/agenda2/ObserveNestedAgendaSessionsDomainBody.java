/*
 * Bundles an event id, agenda component id and agenda session id into a value object whose
 * equality, hash and text form use all three.
 */
package agenda2;

public final class ObserveNestedAgendaSessionsDomainBody {
    public final int eventId;

    public final int agendaComponentId;

    public final int agendaSessionId;

    public ObserveNestedAgendaSessionsDomainBody(int eventId, int agendaComponentId, int agendaSessionId) {
        this.eventId = eventId;
        this.agendaComponentId = agendaComponentId;
        this.agendaSessionId = agendaSessionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserveNestedAgendaSessionsDomainBody)) {
            return false;
        }
        ObserveNestedAgendaSessionsDomainBody observeNestedAgendaSessionsDomainBody = (ObserveNestedAgendaSessionsDomainBody) obj;
        // Equal only when all three ids match; a GetSessionDomainBody with the same numbers is
        // never equal, since the class check fails first.
        if (this.eventId == observeNestedAgendaSessionsDomainBody.eventId && this.agendaComponentId == observeNestedAgendaSessionsDomainBody.agendaComponentId && this.agendaSessionId == observeNestedAgendaSessionsDomainBody.agendaSessionId) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Same 31-based scheme as GetSessionDomainBody, so ids (2, 0, 5) hash to (2 * 31 + 0) * 31
        // + 5 = 1927 in both classes.
        return (((this.eventId * 31) + this.agendaComponentId) * 31) + this.agendaSessionId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ObserveNestedAgendaSessionsDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", agendaComponentId=");
        sb.append(this.agendaComponentId);
        sb.append(", agendaSessionId=");
        return android.support.v4.media.a_2.k(sb, this.agendaSessionId, ')');
    }
}
