package events;

/**
 * A row of the "see all events" list (MultiTypeAdapter, viewType 2): an {@link EventItem} or a
 * {@link SectionItem} header.
 */
public abstract class EventListItem {

    protected EventListItem() {
    }
}
