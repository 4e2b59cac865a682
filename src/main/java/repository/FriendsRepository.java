package repository;

/**
 * Friends and friend invitations. Implemented by FriendsStorage; callers use the storage itself.
 */
public interface FriendsRepository {
}
