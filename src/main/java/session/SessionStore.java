package session;

/**
 * The signed-in session as TicketStorage receives it. The storage only keeps the reference; no
 * member is read yet.
 */
public interface SessionStore {
}
