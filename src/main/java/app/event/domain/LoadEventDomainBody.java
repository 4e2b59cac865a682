/*
 * Pairs an event id with a flag for whether the loaded event is to be inserted into the database.
 * Equality and hashing are defined over both.
 */
package app.event.domain;

import android.support.v4.media.a_2;

public final class LoadEventDomainBody {
    public final int eventId;
    public final boolean insertToDatabase;

    public LoadEventDomainBody(int eventId, boolean insertToDatabase) {
        this.eventId = eventId;
        this.insertToDatabase = insertToDatabase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadEventDomainBody)) {
            return false;
        }
        LoadEventDomainBody loadEventDomainBody = (LoadEventDomainBody) obj;
        // Both fields must match, so the same id with a different flag is a different body.
        if (this.eventId != loadEventDomainBody.eventId) {
            return false;
        }
        if (this.insertToDatabase != loadEventDomainBody.insertToDatabase) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The boolean contributes 1 when true and 0 when false. The result is eventId*31 plus
        // that, so id 3 hashes to 94 with the flag set and 93 without it.
        int flagHash = 0;
        int result = this.eventId * 31;
        boolean insert = this.insertToDatabase;
        if (insert) {
            flagHash = 1;
        }
        return result + flagHash;
    }

    public final String toString() {
        return a_2.p(new StringBuilder("LoadEventDomainBody(eventId=").append(this.eventId).append(", insertToDatabase="), this.insertToDatabase, ')');
    }
}
