/*
 * Pairs an EventDomainModel with its list of components, with equality and hashing over both.
 * Neither field is null-checked on construction.
 */
package app.event.domain;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class EventWithComponentsDomainModel {
    public final EventDomainModel event;
    public final List components;

    public EventWithComponentsDomainModel(EventDomainModel event, ArrayList components) {
        this.event = event;
        this.components = components;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventWithComponentsDomainModel)) {
            return false;
        }
        EventWithComponentsDomainModel eventWithComponentsDomainModel = (EventWithComponentsDomainModel) obj;
        // The event is compared first, then the components list by List.equals.
        if (!Intrinsics.areEqual(this.event, eventWithComponentsDomainModel.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, eventWithComponentsDomainModel.components)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is the event hash times 31 plus the list hash. For an event hashing to 10 and
        // an empty list (hash 1) that is 311. Both fields must be non-null for this call.
        return this.components.hashCode() + (this.event.hashCode() * 31);
    }

    public final String toString() {
        return l_2.l(new StringBuilder("EventWithComponentsDomainModel(event=").append(this.event).append(", components="), this.components, ')');
    }
}
