package lambdas;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class LambdaAdapter implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public LambdaAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 14: // UserProfileViewModel.setupPelraVanButton: flatMap with its lambda $1$1
            case 15: // UserProfileViewModel.setupPelraVanButton: map with its lambda $1$2
            case 16: // UserProfileViewModel.setupPelraVanButton: map with its lambda $1$3
            case 19: // UserProfileViewModel.getUser: map with its lambda $1
            case 28: // UserProfileViewModel: map with UserProfileViewModel$prepareUserTagsFromCurrentEvent$1
                return function.invoke(value);
            default:
                throw new IllegalStateException("LambdaAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 17: // UserProfileViewModel.setupPelraVanButton: subscribe with its lambda $1$4
            case 18: // UserProfileViewModel.setupPelraVanButton: subscribe with its lambda $1$5
            case 20: // UserProfileViewModel.getUser: subscribe with its lambda $2
            case 21: // UserProfileViewModel.getUser: subscribe with its lambda $3
            case 29: // UserProfileViewModel: subscribe with UserProfileViewModel$prepareUserTagsFromCurrentEvent$2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("LambdaAdapter kind " + kind + " is not a Consumer");
        }
    }
}
