package days;

import agenda2.EventDay;

/**
 * A day in the day strip of the agenda and matching screens: {@link EventSessionItem} for the
 * selected day, {@link EventHeaderItem} for the others.
 */
public abstract class EventListItem {

    public final EventDay day;

    protected EventListItem(EventDay day) {
        this.day = day;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A selected and an unselected item of the same day are not equal.
        return obj != null && obj.getClass() == getClass() && day.equals(((EventListItem) obj).day);
    }

    @Override
    public final int hashCode() {
        return day.hashCode();
    }
}
