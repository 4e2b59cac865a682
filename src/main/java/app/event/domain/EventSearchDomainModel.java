/*
 * Wraps the list of events found by a search. Equality, hash and text form come from that list
 * only.
 */
package app.event.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class EventSearchDomainModel {
    public final List events;

    public EventSearchDomainModel(ArrayList events) {
        this.events = events;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventSearchDomainModel)) {
            return false;
        }
        // Two instances match when their lists are equal element by element in order, or both
        // null.
        if (!Intrinsics.areEqual(this.events, ((EventSearchDomainModel) obj).events)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The list is not null-checked in the constructor but is dereferenced here.
        return this.events.hashCode();
    }

    public final String toString() {
        return l_2.l(new StringBuilder("EventSearchDomainModel(events="), this.events, ')');
    }
}
