/*
 * Wraps one agenda session as a list row with type code 2, distinct from SessionItem's 1 and
 * SectionItem's 0; equality and hash come from the wrapped session alone.
 */
package agenda2;

import wr.g_2;

public final class NestedSessionItem extends AgendaListItem {
    public final AgendaSessionDomainModel session;

    public NestedSessionItem(AgendaSessionDomainModel session) {
        super(2);
        g_2.i(session, "session");
        this.session = session;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A SessionItem holding the same session is not equal, since the class check fails.
        if (!(obj instanceof NestedSessionItem)) {
            return false;
        }
        if (!g_2.b(this.session, ((NestedSessionItem) obj).session)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.session.hashCode();
    }

    public final String toString() {
        return "NestedSessionItem(session=" + this.session + ")";
    }
}
