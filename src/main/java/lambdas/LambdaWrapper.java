package lambdas;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class LambdaWrapper implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public LambdaWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4: // CheckInEventCallback.onSuccess: flatMap with CheckInViewModel$onCheckInSuccess$1
            case 5: // SearchCheckInUsersDataSource.loadAfter: map with its lambda $1
            case 8: // SearchCheckInUsersDataSource.loadInitial: map with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("LambdaWrapper kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6: // SearchCheckInUsersDataSource.loadAfter: subscribe with its lambda $2
            case 7: // SearchCheckInUsersDataSource.loadAfter: subscribe with its lambda $3
            case 9: // SearchCheckInUsersDataSource.loadInitial: subscribe with its lambda $2
            case 10: // SearchCheckInUsersDataSource.loadInitial: subscribe with its lambda $3
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("LambdaWrapper kind " + kind + " is not a Consumer");
        }
    }
}
