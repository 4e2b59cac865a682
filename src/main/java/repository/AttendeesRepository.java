package repository;

/**
 * Attendees of an event, component or agenda session. The attendee use cases call the members
 * of the implementing storage on the storage itself.
 */
public interface AttendeesRepository {
}
