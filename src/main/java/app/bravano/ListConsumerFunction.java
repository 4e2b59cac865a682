/*
 * Adapts one Kotlin Function1 to two RxJava callback interfaces. As a Function it returns the
 * lambda's result cast to List; as a Consumer it runs the lambda and drops the result. The type
 * code set at construction only picks a branch in accept, and every branch makes the same call.
 */
package app.bravano;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ListConsumerFunction implements Consumer, Function {

    public final int type;

    public final Function1 function;

    public ListConsumerFunction(int i, Function1 function) {

        this.type = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object p) {

        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A null result passes through unchanged; any other result that is not a List throws
        // ClassCastException here.
        return (List) function.invoke(p);
    }

    @Override
    public final void accept(Object p) {

        int i = this.type;
        Function1 function = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(p);
                return;
        }
    }
}
