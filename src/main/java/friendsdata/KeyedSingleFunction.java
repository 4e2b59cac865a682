package friendsdata;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class KeyedSingleFunction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public KeyedSingleFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: // FriendsStorage.rejectInvitationFromUser: map with RejectInvitationFromUserResultMapper
            case 3: // FriendsStorage.updateMyFriends: map with UpdateMyFriendsResultMapper
                return function.invoke(value);
            default:
                throw new IllegalStateException("KeyedSingleFunction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: // FriendsStorage.rejectInvitationFromUser: doOnSuccess with RejectInvitationFromUserMapper
            case 2: // FriendsStorage.updateMyFriends: doOnSuccess with UpdateMyFriendsMapper
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("KeyedSingleFunction kind " + kind + " is not a Consumer");
        }
    }
}
