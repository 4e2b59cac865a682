package callbacks;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8's merged adapter of the business-matching view model's Kotlin lambdas to RxJava: kinds 5 and 6
 * are the consumers of a load's result and error, 7 and 8 the mappings of the observed meetings and
 * filters. Each hands its value to the lambda.
 */
public final class IndexedCallback implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public IndexedCallback(int kind, Object function) {
        this.kind = kind;
        this.function = (Function1) function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
