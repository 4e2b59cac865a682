/*
 * Immutable filter value made of a component id, a completion flag and a list of mode filters;
 * equality compares the three in that order and the hash combines them.
 */
package quiz;

import java.util.ArrayList;
import java.util.List;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveQuizzesDomainBody {

    public final boolean areCompleted;
    public final int componentId;
    /**
     * Kept as the very list passed in, with no copy, so changing that list afterward changes the
     * equals and hashCode results.
     */
    public final List modeFilters;

    /**
     * The constructor takes areCompleted first, while equals, hashCode and toString put
     * componentId first.
     */
    public ObserveQuizzesDomainBody(boolean areCompleted, int componentId, List modeFilters) {
        this.componentId = componentId;
        this.areCompleted = areCompleted;
        this.modeFilters = modeFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserveQuizzesDomainBody)) {
            return false;
        }
        if (this.componentId != ((ObserveQuizzesDomainBody) obj).componentId) {
            return false;
        }
        if (this.areCompleted != ((ObserveQuizzesDomainBody) obj).areCompleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modeFilters, ((ObserveQuizzesDomainBody) obj).modeFilters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With componentId 4 and areCompleted true the prefix is (4*31+1)*31 = 3875, and the
        // list's own hashCode is added to that.
        return this.modeFilters.hashCode() + (((this.componentId * 31) + (this.areCompleted ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObserveQuizzesDomainBody(componentId=");
        sb.append(this.componentId);
        sb.append(", areCompleted=");
        sb.append(this.areCompleted);
        sb.append(", modeFilters=");
        return l_2.l(sb, this.modeFilters, ')');
    }
}
