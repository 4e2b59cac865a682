package events;

import java.util.Objects;

/** A section header row of the "see all events" list; two headers with the same title are equal. */
public final class SectionItem extends EventListItem {

    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SectionItem && Objects.equals(title, ((SectionItem) obj).title));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(title);
    }

    @Override
    public final String toString() {
        return "SectionItem(title=" + title + ')';
    }
}
