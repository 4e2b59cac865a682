/*
 * Immutable record of one check-in attendee with value semantics: equals, hashCode and toString
 * all cover the same ten fields. id, both names and qrCode are required and null-checked at
 * construction. position, company, avatar, tag list and ticket name may be null, and equals and
 * hashCode treat two nulls as matching.
 */
package app.db;

import java.util.List;

import ri.EventLogo;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInUserDB {

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String qrCode;
    public final String position;
    public final String company;
    /**
     * Compared and hashed through EventLogo's own equals and hashCode, so those methods decide
     * whether two avatars match.
     */
    public final EventLogo avatarAttachment;
    public final boolean checkedIn;
    /**
     * Raw list held by reference. Equality follows List.equals, so the same tags in a different
     * order make two users unequal.
     */
    public final List groupTags;
    public final String ticketName;

    public CheckInUserDB(String id, String firstName,
                         String lastName, String qrCode,
                         String position, String company,
                         EventLogo avatarAttachment, boolean checkedIn,
                         List groupTags, String ticketName) {
        // A null argument for any of these four throws here before any field is set. This is what
        // lets hashCode call their hashCode without null guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.qrCode = qrCode;
        this.position = position;
        this.company = company;
        this.avatarAttachment = avatarAttachment;
        this.checkedIn = checkedIn;
        this.groupTags = groupTags;
        this.ticketName = ticketName;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual is null-safe, so a null position equals only another null position.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInUserDB)) {
            return false;
        }
        String  id = ((CheckInUserDB) obj).id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        String firstName = ((CheckInUserDB) obj).firstName;
        if (!Intrinsics.areEqual(this.firstName, firstName)) {
            return false;
        }
        String lastName = ((CheckInUserDB) obj).lastName;
        if (!Intrinsics.areEqual(this.lastName, lastName)) {
            return false;
        }
        String qrCode = ((CheckInUserDB) obj).qrCode;
        if (!Intrinsics.areEqual(this.qrCode, qrCode)) {
            return false;
        }
        String position = ((CheckInUserDB) obj).position;
        if (!Intrinsics.areEqual(this.position, position)) {
            return false;
        }
        String company = ((CheckInUserDB) obj).company;
        if (!Intrinsics.areEqual(this.company, company)) {
            return false;
        }
        EventLogo avatarAttachment = ((CheckInUserDB) obj).avatarAttachment;
        if (!Intrinsics.areEqual(this.avatarAttachment, avatarAttachment)) {
            return false;
        }
        // checkedIn is part of equality, so the same attendee before and after check-in compares
        // unequal.
        boolean checkedIn = ((CheckInUserDB) obj).checkedIn;
        if (this.checkedIn != checkedIn) {
            return false;
        }
        List groupTags = ((CheckInUserDB) obj).groupTags;
        if (!Intrinsics.areEqual(this.groupTags, groupTags)) {
            return false;
        }
        String ticketName = ((CheckInUserDB) obj).ticketName;
        if (!Intrinsics.areEqual(this.ticketName, ticketName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching equals, so equal
        // users hash equally. Nullable fields add 0 when null and checkedIn adds 1 or 0; int
        // overflow wraps silently. Example: if every field after qrCode is null or false, each
        // later step only multiplies by 31.
        int i = this.id.hashCode();
        int result = (i * 31) + this.firstName.hashCode();
        result = (result * 31) + this.lastName.hashCode();
        result = (result * 31) + this.qrCode.hashCode();
        result = (result * 31) + (position == null ? 0 : position.hashCode());
        result = (result * 31) + (company == null ? 0 : company.hashCode());
        result = (result * 31) + (avatarAttachment == null ? 0 : avatarAttachment.hashCode());
        result = (result * 31) + ((checkedIn) ? 1 : 0);
        result = (result * 31) + (groupTags == null ? 0 : groupTags.hashCode());
        result = (result * 31) + (ticketName == null ? 0 : ticketName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and groupTags prints through the list's own
        // toString.
        return "CheckInUserDB(id="
            + this.id + ", firstName="
            + this.firstName + ", lastName="
            + this.lastName + ", qrCode="
            + this.qrCode + ", position="
            + this.position + ", company="
            + this.company + ", avatarAttachment="
            + this.avatarAttachment + ", checkedIn="
            + this.checkedIn + ", groupTags="
            + this.groupTags + ", ticketName="
            + this.ticketName + ')';
    }
}
