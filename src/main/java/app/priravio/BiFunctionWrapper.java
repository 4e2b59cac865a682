/*
 * Lets a Kotlin two-argument function serve as an RxJava BiFunction. apply passes both values to
 * the function and casts its result: to FormSelectedEvent for variant 0 and to List for any other
 * variant. A result of the other type throws ClassCastException.
 */
package app.priravio;

import kotlin.jvm.functions.Function2;

import events.FormSelectedEvent;

import java.util.List;

import wr.g_2;

public final class BiFunctionWrapper
implements io.reactivex.functions.BiFunction {
    public final int variant;
    public final Function2 function;

    public BiFunctionWrapper(Function2 function2, int variant) {
        this.variant = variant;
        this.function = function2;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        int variant = this.variant;
        Function2 function2 = this.function;
        switch (variant) {
            default: {
                g_2.i(function2, "$tmp0");
                return (List) function2.invoke(object, object2);
            }
            // Variant 0 falls out of the switch to the FormSelectedEvent cast below.
            case 0: 
        }
        g_2.i(function2, "$tmp0");
        return (FormSelectedEvent) function2.invoke(object, object2);
    }
}
