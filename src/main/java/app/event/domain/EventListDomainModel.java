/*
 * Holds a titled, numbered list of events with value equality over title, id and list. Only the
 * title is null-checked on construction.
 */
package app.event.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class EventListDomainModel {
    public final String title;
    public final int id;
    public final List events;

    public EventListDomainModel(String title, int id, ArrayList events) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.id = id;
        this.events = events;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListDomainModel)) {
            return false;
        }
        EventListDomainModel eventListDomainModel = (EventListDomainModel) obj;
        // Fields are compared in declaration order, and the list comparison defers to List.equals
        // element by element.
        if (!Intrinsics.areEqual(this.title, eventListDomainModel.title)) {
            return false;
        }
        if (this.id != eventListDomainModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, eventListDomainModel.events)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in the 31-multiplier pattern. For title "a" (hash 97) and id 5 it
        // gives (97*31+5)*31 = 93372, and an empty list adds 1 for 93373. A null events list
        // throws here.
        return this.events.hashCode() + ((((this.title.hashCode() * 31) + this.id) * 31));
    }

    public final String toString() {
        return l_2.l(new StringBuilder("EventListDomainModel(title=").append(this.title).append(", id=").append(this.id).append(", events="), this.events, ')');
    }
}
