/*
 * Wraps one agenda session as a list row with type code 1; equality and hash come from the wrapped
 * session, so rows built from equal sessions compare equal.
 */
package agenda2;

import wr.g_2;

public final class SessionItem extends AgendaListItem {
    public final AgendaSessionDomainModel session;

    public SessionItem(AgendaSessionDomainModel session) {
        super(1);
        g_2.i(session, "session");
        this.session = session;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A NestedSessionItem with the same session is not equal, since the class check fails.
        if (!(obj instanceof SessionItem)) {
            return false;
        }
        if (!g_2.b(this.session, ((SessionItem) obj).session)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.session.hashCode();
    }

    public final String toString() {
        return "SessionItem(session=" + this.session + ")";
    }
}
