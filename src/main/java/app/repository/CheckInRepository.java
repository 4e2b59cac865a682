package app.repository;

/**
 * Check-in of event and agenda-session tickets. Implemented by CheckInStorage; the check-in use
 * cases call its members on the storage itself.
 */
public interface CheckInRepository {
}
