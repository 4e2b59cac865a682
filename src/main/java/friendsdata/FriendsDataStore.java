package friendsdata;

/**
 * The friends as a data store. Declares no members; FriendsStorage implements it beside
 * FriendsRepository.
 */
public interface FriendsDataStore {
}
