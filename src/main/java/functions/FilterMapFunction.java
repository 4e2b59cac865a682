package functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class FilterMapFunction<T, R> implements Function<T, R> {
    public final int kind;
    public final Function1 function;

    public FilterMapFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final R apply(T value) {
        switch (kind) {
            case 0: // CustomFormCheckboxInputTextChangesFunction.invoke: map with CustomFormCheckboxInputTextChangesLambda
            case 1: // CustomFormStarsTextChangesFunction.invoke: map with CustomFormStarsRatingLambda
            case 2: // CustomFormTextChangesFunction.invoke: map with CustomFormTextChangeLambda
                return (R) function.invoke(value);
            default:
                throw new IllegalStateException("FilterMapFunction kind " + kind + " is not a Function");
        }
    }
}
