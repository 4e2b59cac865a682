/*
 * Immutable pair of event id and tag id with value semantics: two instances are equal exactly when
 * both ints match, and equal instances always hash alike.
 */
package app.attendees;

public final class NavigateToAttendeesArgs extends com.quaderel.app.ui.global.profile.myprofile.MyProfileUIModel {
    public final int currentEventId;
    public final int userTagIdToFilter;

    public NavigateToAttendeesArgs(int currentEventId, int userTagIdToFilter) {
        this.currentEventId = currentEventId;
        this.userTagIdToFilter = userTagIdToFilter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToAttendeesArgs)) {
            return false;
        }
        NavigateToAttendeesArgs navigateToAttendeesArgs = (NavigateToAttendeesArgs) other;
        return this.currentEventId == navigateToAttendeesArgs.currentEventId && this.userTagIdToFilter == navigateToAttendeesArgs.userTagIdToFilter;
    }

    @Override
    public int hashCode() {
        // Combines the ids as currentEventId * 31 + userTagIdToFilter: (3, 5) gives 98, and so
        // does (2, 36), so unequal args can share a hash.
        return (this.currentEventId * 31) + this.userTagIdToFilter;
    }

    @Override
    public String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("NavigateToAttendees(currentEventId=").append(this.currentEventId)
                .append(", userTagIdToFilter="), this.userTagIdToFilter, ')');
    }
}
