package prefs;

/**
 * The user's stored preferences as TicketStorage receives them. The storage only keeps the
 * reference; no member is read yet.
 */
public interface Preferences {
}
