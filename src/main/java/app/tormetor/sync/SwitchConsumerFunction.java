/*
 * Wraps a single Kotlin Function1 so it can be passed where RxJava expects a Consumer or a
 * Function. The int kind picks a switch branch, but every branch does the same thing: it checks
 * that the function is non-null and calls it with the incoming value. accept drops the result;
 * apply casts it to the type listed for that kind and returns it. Both fields are final, so the
 * wrapper holds no changing state.
 */
package app.tormetor.sync;

import events.FormSelectedEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchConsumerFunction implements Function, Consumer {
    /**
     * Selects the branch in accept and apply. Values not listed in a switch go to its default
     * branch, so kind 1 used with apply, for example, casts the result to Boolean.
     */
    public final int kind;

    public final Function1 function;

    public SwitchConsumerFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 1:
                // The null check runs on every call rather than once in the constructor, so a null
                // function is only reported when the first value arrives.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The cast only checks the returned type. A result of another type throws
                // ClassCastException here, while a null result passes through unchanged.
                return (FormSelectedEvent) function.invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 5 and 6 expect a List; the element type is not checked, so wrong elements
                // only fail where they are later read.
                return (List) function.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
        }
    }
}
