package oc;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a BiFunction, and each case passes its input on to the Kotlin function it was given.
 */
public final class FunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 function;

    public FunctionAdapter(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 5: // ObserveNestedAgendaSessionsUseCase.execute: combineLatest with its lambda $1
            case 6: // ObserveSessionUseCase.execute: combineLatest with its lambda $1
            case 7: // ObserveAgendaSessionsUseCase.execute: combineLatest with its lambda $1
                return function.invoke(first, second);
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a BiFunction");
        }
    }
}
