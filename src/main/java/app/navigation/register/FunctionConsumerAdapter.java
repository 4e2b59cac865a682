/*
 * Wraps one Kotlin Function1 so it can serve both as an RxJava Consumer and as an RxJava Function.
 * accept passes the incoming value to the function and drops the result. apply returns the
 * function's result, cast to a type chosen by the type field. The type and the function are set
 * once in the constructor and are the only state.
 */
package app.navigation.register;

import kotlin.jvm.functions.Function1;


import dashboardmodel.EventListLoaded;

import wr.g_2;

public final class FunctionConsumerAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    // selects which wrapped function this instance stands for
    public final int type;
    /**
     * The lambda that both accept and apply delegate to; the field is final, so it is never
     * replaced after construction.
     */
    public final Function1 function;

    public FunctionConsumerAdapter(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override // ws.f_2
    public final void accept(Object obj) {
        // Every case here, default included, runs the same two steps, so for accept the value of
        // type does not change what happens.
        switch (this.type) {
            case 0:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 1:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 2:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 3:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 4:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 5:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 6:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 7:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 8:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 9:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 10:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 11:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 12:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 13:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 14:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 15:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 16:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 17:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 18:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 19:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 20:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 21:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 22:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 23:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 24:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 25:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 26:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 27:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            case 28:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
            // The default branch takes types above 28 and negative types, with the same behaviour
            // as cases 0 to 28.
            default:
                g_2.i(this.function, "$tmp0");
                this.function.invoke(obj);
                break;
        }
    }

    /**
     * Only the cast of the result depends on type: 0 casts to String, and any other value casts to
     * EventListLoaded.
     */
    @Override // ws.d_2
    public final Object apply(Object value) {
        switch (this.type) {
            case 0:
                g_2.i(this.function, "$tmp0");
                // If the function returns a non-null value that is not a String, the cast throws
                // ClassCastException here rather than later in the stream.
                return (String) this.function.invoke(value);
            default:
                g_2.i(this.function, "$tmp0");
                // For example, an instance built with type 5 lands here, so its function must
                // return an EventListLoaded or null; negative types land here too.
                return (EventListLoaded) this.function.invoke(value);
        }
    }
}
