package reactive;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class MapFunction implements Function {
    public final int kind;
    public final Function1 function;

    public MapFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: // GetCurrentEventUseCaseExecute2.invoke: flatMap with inline lambda
            case 1: // GetCurrentEventUseCaseExecute2.invoke: map with inline lambda
                return function.invoke(value);
            default:
                throw new IllegalStateException("MapFunction kind " + kind + " is not a Function");
        }
    }
}
