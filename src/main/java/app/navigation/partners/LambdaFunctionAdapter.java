package app.navigation.partners;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class LambdaFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public LambdaFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2: // AssignUnassignedSessionsAttendancesUseCase.execute: flatMap with its lambda $2
            case 3: // SendSessionAttendancesIfExistsUseCase.execute: flatMap with its lambda $1
            case 15: // SaveAgendaFiltersUseCase.execute: map with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("LambdaFunctionAdapter kind " + kind + " is not a Function");
        }
    }
}
