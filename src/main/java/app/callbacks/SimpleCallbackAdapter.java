package app.callbacks;

import functions.Action;
import functions.Consumer;
import lambda.AnswerClickListener;
import reactive.SingleResult;

// One adapter type shared by a few call sites; every kind forwards the value to the wrapped function.
public final class SimpleCallbackAdapter implements Consumer, Action {

    public final int kind;
    public final AnswerClickListener function;

    public SimpleCallbackAdapter(int kind, AnswerClickListener function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Kind only selects among identical branches, so every value, listed or not, forwards the same
     * way.
     */
    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        AnswerClickListener function = this.function;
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
     * Apply ignores kind. The function must return a SingleResult or null, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        AnswerClickListener function = this.function;
        return (SingleResult) function.invoke(value);
    }
}
