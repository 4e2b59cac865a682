/*
 * A list row of type 0 for a section header, compared and hashed by its title alone.
 */
package app.fenleto;

import java.util.Objects;

public final class SectionItem extends ListItem {
    public final String title;

    public SectionItem(String title) {
        super(0);
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionItem)) {
            return false;
        }
        SectionItem other = (SectionItem) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // As in LeadItem, hashing needs a non-null title, though equals accepts null titles.
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Section(title=").append(title).append(')').toString();
    }
}
