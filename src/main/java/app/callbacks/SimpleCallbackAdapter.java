/*
 * Bridges a Kotlin Function1 to RxJava's Consumer and Function, in the same shape as
 * CallbackAdapter. accept calls the function and ignores its return value, while apply returns the
 * result cast to Single. The stored kind selects one of three accept branches that all make the
 * same call, and apply does not read the kind at all.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;

// One adapter type shared by a few call sites; every kind forwards the value to the wrapped function.
public final class SimpleCallbackAdapter implements Consumer, Function {

    public final int kind;
    public final Function1 function;

    public SimpleCallbackAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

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
            default:
                {
                    function.invoke(value);
                    return;
                }
        }
    }

    /**
     * A non-null result that is not a Single throws ClassCastException at the cast.
     */
    @Override
    public final Object apply(Object value) {
        Function1 function = this.function;
        return (Single) function.invoke(value);
    }
}
