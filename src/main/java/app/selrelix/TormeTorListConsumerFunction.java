/*
 * Wraps one Kotlin Function1 so RxJava can use it in two ways: as a mapping Function whose result
 * is cast to List, or as a Consumer that runs it for its side effect and ignores what it returns.
 * The type code only picks a branch in accept, and all branches make the same call.
 */
package app.selrelix;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorListConsumerFunction implements Consumer, Function {

    /**
     * Any int is accepted, since the default branch does the same as cases 0, 1 and 2.
     */
    public final int type;

    public final Function1 function;

    public TormeTorListConsumerFunction(int i, Function1 function) {

        this.type = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object p) {

        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A null result is returned as null; any other result that is not a List throws
        // ClassCastException.
        return (List) function.invoke(p);
    }

    @Override
    public final void accept(Object p) {

        Function1 function = this.function;
        switch (this.type) {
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
