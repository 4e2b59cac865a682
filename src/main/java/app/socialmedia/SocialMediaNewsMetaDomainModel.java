/*
 * Pairs an optional last-news timestamp with a hasMoreItems flag, with value equality and hashing
 * over both fields.
 */
package app.socialmedia;

import kotlin.jvm.internal.Intrinsics;

public final class SocialMediaNewsMetaDomainModel {

    public final Long lastNewsTimestamp;

    public final boolean hasMoreItems;

    public SocialMediaNewsMetaDomainModel(Long lastNewsTimestamp, boolean hasMoreItems) {
        this.lastNewsTimestamp = lastNewsTimestamp;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SocialMediaNewsMetaDomainModel) {
            SocialMediaNewsMetaDomainModel socialMediaNewsMetaDomainModel = (SocialMediaNewsMetaDomainModel) other;
            // The timestamp is checked first with Intrinsics.areEqual, so two null timestamps
            // match and the flag then decides the result.
            if (Intrinsics.areEqual(lastNewsTimestamp, socialMediaNewsMetaDomainModel.lastNewsTimestamp)) {
                return (hasMoreItems == socialMediaNewsMetaDomainModel.hasMoreItems);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null timestamp counts as 0 and the flag as 1 or 0: timestamp 5 with hasMoreItems true
        // gives 5*31+1 = 156, and null with false gives 0.
        return (lastNewsTimestamp == null ? 0 : lastNewsTimestamp.hashCode()) * 31 + (hasMoreItems ? 1 : 0);
    }

    @Override
    public String toString() {
        return android.support.v4.media.a_2.p(new StringBuilder("SocialMediaNewsMetaDomainModel(lastNewsTimestamp=")
                .append(lastNewsTimestamp).append(", hasMoreItems="), hasMoreItems, ')');
    }

}
