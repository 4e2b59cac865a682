/*
 * Wraps a Kotlin Function1 so one object can be handed to RxJava wherever a Consumer or a Function
 * is expected. Both entry points read the stored kind and function, then call the function with
 * the incoming value. accept drops the function's return value, while apply returns it cast to
 * Single. The kind picks a switch branch, but every branch in both methods does the same work, so
 * the behaviour depends only on the wrapped function.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

// One adapter type shared by many call sites; every kind forwards the value to the wrapped function.
public final class CallbackAdapter implements Consumer, Function {

    /**
     * Set once at construction and read only as a switch selector; no value changes what is
     * invoked, including kinds with no case of their own such as 5 or 21 in accept, because the
     * default branch does the same call as the listed ones.
     */
    public final int kind;
    /**
     * Called with the raw value on every accept or apply. There is no null check, so a null
     * function fails with NullPointerException at the first call rather than at construction.
     */
    public final Function1 function;

    public CallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Consumer side: the value is passed through untyped and whatever the function returns is
     * discarded, so only its side effects matter. An exception thrown by the function propagates
     * out to the RxJava caller.
     */
    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                {
                    function.invoke(value);
                    return;
                }
            case 1:
                {
                    function.invoke(value);
                    return;
                }
            case 2:
                {
                    function.invoke(value);
                    return;
                }
            case 3:
                {
                    function.invoke(value);
                    return;
                }
            case 4:
                {
                    function.invoke(value);
                    return;
                }
            case 6:
                {
                    function.invoke(value);
                    return;
                }
            case 7:
                {
                    function.invoke(value);
                    return;
                }
            case 8:
                {
                    function.invoke(value);
                    return;
                }
            case 10:
                {
                    function.invoke(value);
                    return;
                }
            case 11:
                {
                    function.invoke(value);
                    return;
                }
            case 12:
                {
                    function.invoke(value);
                    return;
                }
            case 13:
                {
                    function.invoke(value);
                    return;
                }
            case 14:
                {
                    function.invoke(value);
                    return;
                }
            case 15:
                {
                    function.invoke(value);
                    return;
                }
            case 16:
                {
                    function.invoke(value);
                    return;
                }
            case 18:
                {
                    function.invoke(value);
                    return;
                }
            case 19:
                {
                    function.invoke(value);
                    return;
                }
            case 20:
                {
                    function.invoke(value);
                    return;
                }
            case 22:
                {
                    function.invoke(value);
                    return;
                }
            case 23:
                {
                    function.invoke(value);
                    return;
                }
            case 24:
                {
                    function.invoke(value);
                    return;
                }
            case 25:
                {
                    function.invoke(value);
                    return;
                }
            case 26:
                {
                    function.invoke(value);
                    return;
                }
            case 27:
                {
                    function.invoke(value);
                    return;
                }
            case 28:
                {
                    function.invoke(value);
                    return;
                }
            default:
                {
                    function.invoke(value);
                    return;
                }
        }
    }

    /**
     * Function side: returns the function's result after a cast to Single. A function returning
     * any other non-null type throws ClassCastException here, while a null result is returned as
     * null. Kinds 5, 9 and 17 are listed separately but behave exactly like the default.
     */
    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 5:
                return (Single) function.invoke(value);
            case 9:
                return (Single) function.invoke(value);
            case 17:
                return (Single) function.invoke(value);
            default:
                return (Single) function.invoke(value);
        }
    }
}
