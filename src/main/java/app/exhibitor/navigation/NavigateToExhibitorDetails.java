/*
 * Value object pairing an exhibitor id with its component, with equality, hashing and text all
 * built from both fields.
 */
package app.exhibitor.navigation;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToExhibitorDetails {

    public final int exhibitorId;

    public final ComponentDomainModel component;

    public NavigateToExhibitorDetails(int exhibitorId, ComponentDomainModel component) {
        this.exhibitorId = exhibitorId;
        this.component = component;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToExhibitorDetails)) {
            return false;
        }
        NavigateToExhibitorDetails navigateToExhibitorDetails = (NavigateToExhibitorDetails) obj;
        // Ids are compared first as the cheaper check; components are then compared with a
        // null-safe equality check.
        if (this.exhibitorId != navigateToExhibitorDetails.exhibitorId) {
            return false;
        }
        return Intrinsics.areEqual(this.component, navigateToExhibitorDetails.component);
    }

    @Override
    public final int hashCode() {
        // Example: component hash 7 and exhibitorId 3 give 7 + 3*31 = 100; both fields take part,
        // matching what equals compares.
        return this.component.hashCode() + (this.exhibitorId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigateToExhibitorDetails(exhibitorId=");
        sb.append(this.exhibitorId);
        sb.append(", component=");
        return android.support.v4.media.a_2.m(sb, this.component, ')');
    }
}
