package rxadapters;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class RxFunctionAdapter implements Function {
    public final int kind;
    public final Function1 function;

    public RxFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 25: // LoadEventComponentsUseCase.execute: flatMap with loadNext
            case 26: // LoadEventComponentsUseCase.getUseCaseForComponent: flatMap with loadChannelNews
                // and LoadEventComponentsUseCase.getUseCaseForComponent: flatMap with loadNews
            case 27: // LoadEventComponentsUseCase.getUseCaseForComponent: map with toLoaded
            case 28: // LoadEventComponentsUseCase.getUseCaseForComponent: map with toLoaded
            case 29: // ShouldShowAvailabilityUseCase.execute: map with isAccessRestricted
                return function.invoke(value);
            default:
                throw new IllegalStateException("RxFunctionAdapter kind " + kind + " is not a Function");
        }
    }
}
