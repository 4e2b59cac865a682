package days;

import agenda2.EventDay;

/**
 * The selected day of the day strip.
 */
public final class EventSessionItem extends EventListItem {

    public EventSessionItem(EventDay day) {
        super(day);
    }
}
