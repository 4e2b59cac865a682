package days;

import agenda2.EventDay;

/**
 * A day of the day strip that is not selected.
 */
public final class EventHeaderItem extends EventListItem {

    public EventHeaderItem(EventDay day) {
        super(day);
    }
}
