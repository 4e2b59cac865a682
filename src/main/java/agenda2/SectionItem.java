/*
 * Heading row of the agenda list with type code 0, holding only a title; two headings are equal
 * exactly when their titles are, and the hash is the title's hash.
 */
package agenda2;

import g.l_2;

import wr.g_2;

public final class SectionItem extends AgendaListItem {
    public final String title;

    public SectionItem(String title) {
        // Type 0 marks headings, against 1 for SessionItem and 2 for NestedSessionItem.
        super(0);
        g_2.i(title, "title");
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionItem)) {
            return false;
        }
        if (!g_2.b(this.title, ((SectionItem) obj).title)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return l_2.k(new StringBuilder("SectionItem(title="), this.title, ')');
    }
}
