package processing;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Predicate or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class ProcessAdapter implements Function, Predicate, Consumer {
    public final int kind;
    public final Function1 function;

    public ProcessAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 25: // PrivaRioStorage.observePrivaRioPhotoFromDB: map with its lambda $2
            case 26: // PrivaRioStorage.observePrivaRioPhotoFromDB: map with its lambda $3
            case 27: // PrivaRioStorage.isComponentDataLoaded: map with its lambda $1
            case 29: // PrivaRioStorage.updatePhotoIsLikedStatus: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("ProcessAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 24: // PrivaRioStorage.observePrivaRioPhotoFromDB: filter with its lambda $1
                return (Boolean) function.invoke(value);
            default:
                throw new IllegalStateException("ProcessAdapter kind " + kind + " is not a Predicate");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 28: // PrivaRioStorage.updatePhotoIsLikedStatus: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ProcessAdapter kind " + kind + " is not a Consumer");
        }
    }
}
