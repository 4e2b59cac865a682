/*
 * apply and accept both call the same stored function with their single argument. apply checks the
 * result against a type chosen by index, and accept drops the result.
 */
package app.pelravan;

import kotlin.jvm.functions.Function1;

import io.reactivex.SingleSource;

import kotlin.Unit;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import wr.g_2;

// Adapts a function to the Rx consumer and function interfaces; the index selects the result type.
public final class FunctionWrapper implements Function, Consumer {
    public final Function1 function;
    public final int index;

    public FunctionWrapper(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final Object apply(Object arg1) {
        int index = this.index;
        Function1 function = this.function;
        // Indexes 0, 2, 7 and 9 cast to Boolean, 3 casts to Unit, and 1, 4, 6, 8 and every other
        // value, such as 5 or -1, cast to SingleSource through default. A non-null result of
        // another type throws ClassCastException, while null passes any cast.
        switch (index) {
            case 0:
                g_2.i(function, "$tmp0");
                return (Boolean) function.invoke(arg1);
            case 1:
                g_2.i(function, "$tmp0");
                return (SingleSource) function.invoke(arg1);
            case 2:
                g_2.i(function, "$tmp0");
                return (Boolean) function.invoke(arg1);
            case 3:
                g_2.i(function, "$tmp0");
                return (Unit) function.invoke(arg1);
            case 4:
                g_2.i(function, "$tmp0");
                return (SingleSource) function.invoke(arg1);
            case 6:
                g_2.i(function, "$tmp0");
                return (SingleSource) function.invoke(arg1);
            case 7:
                g_2.i(function, "$tmp0");
                return (Boolean) function.invoke(arg1);
            case 8:
                g_2.i(function, "$tmp0");
                return (SingleSource) function.invoke(arg1);
            case 9:
                g_2.i(function, "$tmp0");
                return (Boolean) function.invoke(arg1);
            default:
                g_2.i(function, "$tmp0");
                return (SingleSource) function.invoke(arg1);
        }
    }

    @Override
    public final void accept(Object arg1) {
        // index is ignored here, and whatever the function returns is discarded.
        Function1 function = this.function;
        g_2.i(function, "$tmp0");
        function.invoke(arg1);
    }
}
