package consumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public ActionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 26: // FeedWallThreadActionHandler.a: subscribe with FeedWallThreadViewModel$refreshComments$1
            case 27: // FeedWallThreadActionHandler.a: subscribe with FeedWallThreadViewModel$refreshComments$2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ActionConsumer kind " + kind + " is not a Consumer");
        }
    }
}
