package app.event.domain;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

/**
 * Pairs an event id with an access code, with value equality and hashing over both.
 */
public final class ValidateAccessCodeDomainBody {
    public final int eventId;
    public final String accessCode;

    public ValidateAccessCodeDomainBody(int eventId, String accessCode) {
        this.eventId = eventId;
        // The access code is stored without a null check, while hashCode and toString depend on
        // it.
        this.accessCode = accessCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateAccessCodeDomainBody)) {
            return false;
        }
        ValidateAccessCodeDomainBody validateAccessCodeDomainBody = (ValidateAccessCodeDomainBody) obj;
        // The cheap int comparison runs before the string comparison. A mismatch in either field
        // makes the bodies unequal.
        if (this.eventId != validateAccessCodeDomainBody.eventId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessCode, validateAccessCodeDomainBody.accessCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Code hash plus eventId*31. For eventId 1 and code "a" (97) the result is 97+31 = 128.
        return this.accessCode.hashCode() + (this.eventId * 31);
    }

    public final String toString() {
        return l_2.k(new StringBuilder("ValidateAccessCodeDomainBody(eventId=").append(this.eventId).append(", accessCode="), this.accessCode, ')');
    }
}
