/*
 * Carries an event and its components for insertion. Both are null-checked on construction, and
 * equality and hashing are defined over the pair.
 */
package app.event.domain;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class InsertEventWithComponentsDomainBody {
    public final EventDomainModel event;
    public final List components;

    public InsertEventWithComponentsDomainBody(EventDomainModel event, List components) {
        // These checks make the later hashCode and toString dereferences safe for any instance
        // built through this constructor.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(components, "components");
        this.event = event;
        this.components = components;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertEventWithComponentsDomainBody)) {
            return false;
        }
        InsertEventWithComponentsDomainBody insertEventWithComponentsDomainBody = (InsertEventWithComponentsDomainBody) obj;
        // The event is compared first, then the component list element by element.
        if (!Intrinsics.areEqual(this.event, insertEventWithComponentsDomainBody.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, insertEventWithComponentsDomainBody.components)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Event hash times 31 plus list hash. For example, event hash 4 with an empty list (hash
        // 1) gives 4*31+1 = 125.
        return this.components.hashCode() + (this.event.hashCode() * 31);
    }

    public final String toString() {
        return l_2.l(new StringBuilder("InsertEventWithComponentsDomainBody(event=").append(this.event).append(", components="), this.components, ')');
    }
}
