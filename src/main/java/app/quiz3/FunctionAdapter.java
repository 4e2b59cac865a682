/*
 * Adapts a Kotlin one-argument function so RxJava can use it either as a Function, which returns
 * the function's result, or as a Consumer, which discards it. The kind chosen at construction
 * selects a switch case, but every case, the default included, makes the same invoke call, so
 * behaviour does not depend on kind.
 */
package app.quiz3;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FunctionAdapter implements Function, Consumer {

    public final Function1 function;
    /**
     * Any int is accepted; values without a listed case fall to the default branch.
     */
    public final int kind;

    public FunctionAdapter(int type, Function1 function) {
        kind = type;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1: {
                function.invoke(value); break;
            }
            case 2: {
                function.invoke(value); break;
            }
            case 11: {
                function.invoke(value); break;
            }
            default: {
                function.invoke(value); break;
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: {
                return function.invoke(value);
            }
            case 3: {
                return function.invoke(value);
            }
            case 4: {
                return function.invoke(value);
            }
            case 5: {
                return function.invoke(value);
            }
            case 6: {
                return function.invoke(value);
            }
            case 7: {
                return function.invoke(value);
            }
            case 8: {
                return function.invoke(value);
            }
            case 9: {
                return function.invoke(value);
            }
            case 10: {
                return function.invoke(value);
            }
            case 12: {
                return function.invoke(value);
            }
            case 14: {
                return function.invoke(value);
            }
            case 15: {
                return function.invoke(value);
            }
            default: {
                return function.invoke(value);
            }
        }
    }

}
