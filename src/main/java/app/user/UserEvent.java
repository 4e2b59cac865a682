package app.user;

/**
 * Base of the user-screen states posted to UserActionsViewModel.pendingLiveData (UserEmpty,
 * userstate.UserNotFound, userstate.UserGenericError).
 */
public abstract class UserEvent {
}
