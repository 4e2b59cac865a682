package invitations;

import io.reactivex.Observable;

/**
 * Base of UserByIdStorage: one user read two ways, from the local tables (observeUserById) and
 * from the REST API, saving what it returns (loadUserById).
 */
public abstract class FriendInvitationType {

    public abstract Observable observeUserById();

    public abstract Observable loadUserById();
}
