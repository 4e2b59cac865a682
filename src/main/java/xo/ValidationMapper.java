package xo;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class ValidationMapper implements Function {
    public final int kind;
    public final Function1 function;

    public ValidationMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: // CountryValidationUseCaseVerifyLambda.invoke: map with CountryValidationUseCaseTrimLambda
            case 1: // CountryValidationUseCaseVerifyLambda.invoke: map with CountryValidationUseCaseSuggestLambda
            case 3: // TagValidationUseCaseVerifyLambda.invoke: map with TagValidationUseCaseTrimLambda
            case 4: // TagValidationUseCaseVerifyLambda.invoke: map with TagValidationUseCaseSuggestLambda
                return function.invoke(value);
            default:
                throw new IllegalStateException("ValidationMapper kind " + kind + " is not a Function");
        }
    }
}
