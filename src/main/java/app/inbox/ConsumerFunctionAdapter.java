/*
 * Wraps one Kotlin Function1 so the same lambda can be handed to RxJava in two ways. As a
 * Consumer, accept runs it for its side effect and drops the result. As a mapping Function, apply
 * returns its result cast to String. The tag picked at construction steers the switch in accept
 * but not apply, and every branch makes the same two calls, so all tags behave alike.
 */
package app.inbox;


import kotlin.jvm.functions.Function1;
import wr.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

// Adapts a Kotlin function to the Rx consumer and mapping interfaces.
public final class ConsumerFunctionAdapter implements Consumer, Function {
    /**
     * Branch selector for accept; values 0 to 28 have their own case, and any other value reaches
     * the default branch.
     */
    public final int tag;
    /**
     * Called with the incoming item by both accept and apply.
     */
    public final Function1 function;

    public ConsumerFunctionAdapter(int tag, Function1 function) {
        this.tag = tag;
        this.function = function;
    }

    /**
     * Runs the wrapped function on p0 as an Rx consumer callback.
     */
    @Override
    public final void accept(Object p0) {
        int tag = this.tag;
        Function1 function = this.function;
        // Each case, including default, runs Intrinsics.i on the function and then invokes it with
        // p0, so the choice of tag does not change the outcome.
        switch (tag) {
            case 0:
                Intrinsics.i(function, "$tmp0");
                // The return value of invoke is discarded because Consumer.accept returns nothing.
                function.invoke(p0);
                return;
            case 1:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 2:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 3:
            // A tag of 3 and any tag outside 0 to 28, such as 40 or -1, both land here.
            default:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 4:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 5:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 6:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 7:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 8:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 9:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 10:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 11:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 12:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 13:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 14:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 15:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 16:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 17:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 18:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 19:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 20:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 21:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 22:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 23:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 24:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 25:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 26:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 27:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
            case 28:
                Intrinsics.i(function, "$tmp0");
                function.invoke(p0);
                return;
        }
    }

    /**
     * Ignores the tag and maps p0 through the wrapped function, so the same adapter can also serve
     * as an Rx mapping step.
     */
    @Override
    public final Object apply(Object p0) {
        Function1 function = this.function;
        Intrinsics.i(function, "$tmp0");
        // The cast throws ClassCastException when the function returns a non-String; a null result
        // passes the cast and is returned as null.
        return ((String) function.invoke(p0));
    }
}
