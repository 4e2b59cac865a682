package bl;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class RxFunction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public RxFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 16: // GetAgendaSessionRatingUseCase.execute: map with its lambda $1
            case 17: // HandleAgendaSessionSelectionUseCase.execute: flatMap with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("RxFunction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 18: // DeleteAccountUseCase.execute: doOnSuccess with its lambda $1
            case 19: // LoginUserWithEmailUseCase.execute: doOnSuccess with its lambda $1
            case 20: // LoginUserWithFacebookUseCase.execute: doOnSuccess with its lambda $1
            case 21: // LoginUserWithLinkedInUseCase.execute: doOnSuccess with its lambda $1
            case 22: // LoginUserWithMagicLinkUseCase.execute: doOnSuccess with its lambda $1
            case 23: // RegisterUserUseCase.execute: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("RxFunction kind " + kind + " is not a Consumer");
        }
    }
}
