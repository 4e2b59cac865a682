package functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class KeyedFunction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public KeyedFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 12: // FormsStorage.submitForm: map with SubmitFormErrorMapper
            case 13: // FormsStorage.observeForm: map with ObserveFormMapper
            case 14: // FormsStorage.observeForm: map with ObserveFormResultMapper
            case 15: // FormsStorage.isComponentDataLoaded: map with IsComponentDataLoadedMapper
            case 17: // FormsStorage.loadForms: map with LoadFormsErrorMapper
            case 18: // FormsStorage.observeForms: map with ObserveFormsMapper
            case 19: // FriendsStorage.observeFriendInvitations: map with ObserveFriendInvitationsMapper
            case 21: // FriendsStorage.getMyFriends: map with GetMyFriendsResultMapper
            case 23: // FriendsStorage.deleteUserFromFriends: map with DeleteUserFromFriendsResultMapper
            case 25: // FriendsStorage.addUserToFriends: map with AddUserToFriendsResultMapper
            case 27: // FriendsStorage.loadFriendInvitations: map with LoadFriendInvitationsResultMapper
            case 29: // FriendsStorage.acceptInvitationFromUser: map with AcceptInvitationResultMapper
                return function.invoke(value);
            default:
                throw new IllegalStateException("KeyedFunction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 11: // FormsStorage.submitForm: doOnSuccess with SubmitFormMapper
            case 16: // FormsStorage.loadForms: doOnSuccess with LoadFormsMapper
            case 20: // FriendsStorage.getMyFriends: doOnSuccess with GetMyFriendsMapper
            case 22: // FriendsStorage.deleteUserFromFriends: doOnSuccess with DeleteUserFromFriendsMapper
            case 24: // FriendsStorage.addUserToFriends: doOnSuccess with AddUserToFriendsMapper
            case 26: // FriendsStorage.loadFriendInvitations: doOnSuccess with LoadFriendInvitationsMapper
            case 28: // FriendsStorage.acceptInvitationFromUser: doOnSuccess with AcceptInvitationMapper
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("KeyedFunction kind " + kind + " is not a Consumer");
        }
    }
}
