/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer or Function. accept passes the
 * value to the function for every variant and drops the result. apply ignores the variant and
 * returns the function's result cast to String. The variant only chooses among switch branches
 * that all do the same thing, so one instance fits either kind of RxJava operator.
 */
package app.priravio;

import kotlin.jvm.functions.Function1;

import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment;

import wr.g_2;

public final class FunctionWrapper
implements io.reactivex.functions.Consumer,
io.reactivex.functions.Function {
    /**
     * Set by whoever builds the wrapper. No value changes what accept or apply do.
     */
    public final int variant;
    public final Function1 action;

    /**
     * The argument order is variant first, then the function, the reverse of BiFunctionWrapper's
     * constructor.
     */
    public FunctionWrapper(int variant, Function1 function1) {
        this.variant = variant;
        this.action = function1;
    }

    @Override
    public final void accept(Object object) {
        int variant = this.variant;
        Function1 function1 = this.action;
        // Every variant forwards the value to the wrapped function.
        switch (variant) {
            // Cases 0 to 25, except 4, each have their own branch with the same body as the
            // default.
            case 0: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 1: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 2: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 3: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 5: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 6: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 7: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 8: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 9: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 10: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 11: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 12: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 13: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 14: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 15: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 16: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 17: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 18: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 19: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 20: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 21: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 22: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 23: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 24: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            case 25: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
            // Variant 4, negative values and values above 25 all land here.
            default: {
                g_2.i(function1, "$tmp0");
                function1.invoke(object);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object object) {
        Function1 function1 = this.action;
        g_2.i(function1, "$tmp0");
        return (String) function1.invoke(object);
    }
}
