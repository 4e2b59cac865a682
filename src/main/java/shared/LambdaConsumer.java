package shared;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class LambdaConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public LambdaConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1: // InboxEventDispatcher.run: subscribe with addInboxThreadViewModel$refreshFriends$1
            case 2: // InboxEventDispatcher.run: subscribe with addInboxThreadViewModel$refreshFriends$2
            case 6: // InboxThreadViewModel.loadInboxMessages: subscribe with its lambda $1
            case 7: // InboxThreadViewModel.loadInboxMessages: subscribe with its lambda $2
            case 8: // InboxThreadViewModel.loadThreadUser: subscribe with InboxThreadViewModel$getThreadUser$1
            case 9: // InboxThreadViewModel.loadThreadUser: subscribe with InboxThreadViewModel$getThreadUser$2
            case 10: // InboxThreadViewModel.markThreadAsRead: subscribe with its lambda $1
            case 11: // InboxThreadViewModel.markThreadAsRead: subscribe with its lambda $2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("LambdaConsumer kind " + kind + " is not a Consumer");
        }
    }
}
