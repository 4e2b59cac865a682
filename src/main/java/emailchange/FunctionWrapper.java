package emailchange;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class FunctionWrapper implements Function {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: // ChangeEmailUseCase.execute: flatMap with its lambda $1
            case 2: // ChangeEmailUseCase.execute: flatMap with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("FunctionWrapper kind " + kind + " is not a Function");
        }
    }
}
