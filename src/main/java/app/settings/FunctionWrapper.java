/*
 * Adapts one Kotlin Function1 to both RxJava Function and Consumer, so a single class can serve
 * either role in a chain. Before each invoke, the function is passed to g_2.i with "$tmp0". The
 * type tag only affects apply, where it picks the cast of the result. accept treats every type the
 * same.
 */
package app.settings;

import kotlin.jvm.functions.Function1;


import io.reactivex.SingleSource;

import wr.g_2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FunctionWrapper implements Function, Consumer {
    /**
     * Chosen by the creator. In apply, 0, 3, 4 and 5 mean the function returns a String, and every
     * other value means a SingleSource. accept ignores it.
     */
    public final int type;
    public final Function1 function;

    public FunctionWrapper(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    /**
     * The result is cast, not converted. Type 3 with a function that returns an Integer throws
     * ClassCastException. Type 10, or an unlisted type such as 40, expects a SingleSource.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                g_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 1:
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
            case 23:
            case 24:
            case 27:
            case 28:
            // All tags listed here, plus any tag not handled elsewhere, share this SingleSource
            // path.
            default:
                g_2.i(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 3:
                g_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 4:
                g_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 5:
                g_2.i(this.function, "$tmp0");
                return (String) this.function.invoke(obj);
            case 10:
                g_2.i(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 19:
                g_2.i(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 22:
                g_2.i(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
            case 25:
                g_2.i(this.function, "$tmp0");
                return (SingleSource) this.function.invoke(obj);
        }
    }

    /**
     * Every branch, default included, invokes the function and drops its return value, so any type
     * tag behaves the same here.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 1:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 2:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 6:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 7:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 8:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 9:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 11:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 12:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 13:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 14:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 15:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 16:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 17:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 18:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 20:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 21:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 23:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 24:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 27:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            case 28:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
