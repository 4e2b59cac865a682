/*
 * Carries event-search criteria: a required text plus nullable group, type, limit and max id.
 * Equality and hashing cover all five fields. The only constructor sets just text and typeId, so
 * groupId, limit and maxId are null in every instance it builds.
 */
package app.event.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SearchForEventsDomainBody {
    public final String text;
    public final Integer groupId;
    public final Integer typeId;
    public final Integer limit;
    public final Integer maxId;

    /**
     * A null text is rejected here. A null typeId is accepted and later hashes as 0.
     */
    public SearchForEventsDomainBody(String text, Integer typeId) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.groupId = null;
        this.typeId = typeId;
        this.limit = null;
        this.maxId = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchForEventsDomainBody)) {
            return false;
        }
        SearchForEventsDomainBody searchForEventsDomainBody = (SearchForEventsDomainBody) obj;
        // All five fields are compared. Since three are always null from this constructor, two
        // bodies with the same text and typeId are equal.
        if (!Intrinsics.areEqual(this.text, searchForEventsDomainBody.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, searchForEventsDomainBody.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeId, searchForEventsDomainBody.typeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, searchForEventsDomainBody.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxId, searchForEventsDomainBody.maxId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each nullable field adds 0 when null before the running total is multiplied by 31. For
        // text "a" (97) and typeId 2: 97*31 = 3007, *31 = 93217, +2 = 93219, *31 = 2889789, *31 =
        // 89583459. Longer text wraps in int arithmetic without error.
        int textHash = this.text.hashCode() * 31;
        Integer group = this.groupId;
        int maxIdHash = 0;
        int groupHash = (textHash + (group == null ? 0 : group.hashCode())) * 31;
        Integer type = this.typeId;
        int typeHash = (groupHash + (type == null ? 0 : type.hashCode())) * 31;
        Integer limitValue = this.limit;
        int limitHash = (typeHash + (limitValue == null ? 0 : limitValue.hashCode())) * 31;
        Integer max = this.maxId;
        if (max != null) {
            maxIdHash = max.hashCode();
        }
        return limitHash + maxIdHash;
    }

    public final String toString() {
        return "SearchForEventsDomainBody(text=" + this.text + ", groupId=" + this.groupId + ", typeId=" + this.typeId + ", limit=" + this.limit + ", maxId=" + this.maxId + ")";
    }
}
