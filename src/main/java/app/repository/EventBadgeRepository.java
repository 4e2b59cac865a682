package app.repository;

/**
 * The badge configuration of an event. Implemented by EventBadgeStorage; callers use the storage
 * itself.
 */
public interface EventBadgeRepository {
}
