package repository;

/**
 * Unavailability of the user in an event. Implemented by UnavailabilityStorage; callers use the
 * storage itself.
 */
public interface UnavailabilityRepository {
}
