/*
 * Wraps one EventDomainModel as an event row. Equality, hash and text all depend only on the
 * wrapped event.
 */
package events;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.Objects;

/** An event row of the "see all events" list. */
public final class EventItem extends EventListItem {

    public final EventDomainModel event;

    public EventItem(EventDomainModel event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects.equals lets two items that both wrap null compare equal instead of throwing.
        return this == obj || (obj instanceof EventItem && Objects.equals(event, ((EventItem) obj).event));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(event);
    }

    @Override
    public final String toString() {
        return "EventItem(event=" + event + ')';
    }
}
