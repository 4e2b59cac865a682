/*
 * Immutable value holding an agenda session id and a non-null rating configuration list, with
 * value-based equals, hashCode and toString; two instances are equal only when both the ids and
 * the lists match.
 */
package app.agenda.rating;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class GetAgendaSessionRatingDomainBody {

    public final int agendaSessionId;

    public final List ratingConfiguration;

    public GetAgendaSessionRatingDomainBody(int agendaSessionId, List ratingConfiguration) {
        // A null list is rejected here, so hashCode can call ratingConfiguration.hashCode()
        // without its own null check.
        Intrinsics.checkNotNullParameter(ratingConfiguration, "ratingConfiguration");
        this.agendaSessionId = agendaSessionId;
        this.ratingConfiguration = ratingConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            isEqual = true;
        } else if (!(obj instanceof GetAgendaSessionRatingDomainBody)) {
            isEqual = false;
        } else {
            GetAgendaSessionRatingDomainBody getAgendaSessionRatingDomainBody = (GetAgendaSessionRatingDomainBody) obj;
            if (this.agendaSessionId != getAgendaSessionRatingDomainBody.agendaSessionId) {
                isEqual = false;
            } else if (Intrinsics.areEqual(this.ratingConfiguration, getAgendaSessionRatingDomainBody.ratingConfiguration)) {
                isEqual = true;
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with an empty list gives 1 + 3 * 31 = 94, because an empty List hashes to
        // 1.
        return this.ratingConfiguration.hashCode()
                + this.agendaSessionId * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GetAgendaSessionRatingDomainBody(agendaSessionId=");
        builder.append(this.agendaSessionId);
        builder.append(", ratingConfiguration=");
        return l_2.l(builder, this.ratingConfiguration, ')');
    }
}
