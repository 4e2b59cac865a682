/*
 * Holds a title string as a list entry with type tag 0; equality and hash depend only on the
 * title, and toString goes through a helper.
 */
package items;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItem extends ListItem {

    public final String title;

    public SectionItem(String title) {
        super(0);
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionItem)) {
            return false;
        }
        // Intrinsics.areEqual treats two null titles as equal rather than throwing.
        if (!Intrinsics.areEqual(this.title, ((SectionItem) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return l_2.k(new StringBuilder("SectionItem(title="), this.title, ')');
    }
}
