/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function interfaces, so the same lambda can
 * be passed to either. accept forwards the value to the callback and drops its result, doing the
 * same thing whatever id is. apply returns the callback's result cast to StringBuilder.
 */
package agenda;

import kotlin.jvm.functions.Function1;

import wr.g_2;

public final class FunctionWrapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final Function1 callback;
    public final int id;

    public FunctionWrapper(int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        int i = this.id;
        Function1 answerClickListener = this.callback;
        switch (i) {
            case 0:
                g_2.i(answerClickListener, "$tmp0");
                answerClickListener.invoke(obj);
                return;
            case 1:
                g_2.i(answerClickListener, "$tmp0");
                answerClickListener.invoke(obj);
                return;
            case 2:
                g_2.i(answerClickListener, "$tmp0");
                answerClickListener.invoke(obj);
                return;
            case 3:
                g_2.i(answerClickListener, "$tmp0");
                answerClickListener.invoke(obj);
                return;
            case 4:
                g_2.i(answerClickListener, "$tmp0");
                answerClickListener.invoke(obj);
                return;
            default:
                g_2.i(answerClickListener, "$tmp0");
                answerClickListener.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        Function1 answerClickListener = this.callback;
        g_2.i(answerClickListener, "$tmp0");
        // Only callbacks that return a StringBuilder or null work here; any other result throws
        // ClassCastException when the stream applies this function.
        return (StringBuilder) answerClickListener.invoke(obj);
    }
}
