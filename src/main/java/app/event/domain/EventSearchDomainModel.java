package app.event.domain;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

import app.jalvetec.LayoutInflater2;

/**
 * Equality and hash follow the events list's contents and order. The list must be non-null because
 * hashCode dereferences it unchecked.
 */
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
        if (!Intrinsics.areEqual(this.events, ((EventSearchDomainModel) obj).events)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.events.hashCode();
    }

    public final String toString() {
        return LayoutInflater2.appendValueAndChar(new StringBuilder("EventSearchDomainModel(events="), this.events, ')');
    }
}
