package mappers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class FunctionWrapper implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 6: // GetPartnersFromEventUseCase.execute: flatMap with its lambda $1
            case 7: // GetResourcesFromEventUseCase.execute: flatMap with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("FunctionWrapper kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3: // InitializationUseCase.execute: doOnSubscribe with its lambda $1
            case 4: // InitializationUseCase.execute: doOnSuccess with its lambda $2
            case 5: // InitializationUseCase.execute: doOnError with its lambda $3
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("FunctionWrapper kind " + kind + " is not a Consumer");
        }
    }
}
