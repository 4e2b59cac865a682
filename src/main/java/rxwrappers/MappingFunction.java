package rxwrappers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class MappingFunction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public MappingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 22: // EventSearchPaginationDataSource.loadInitial: map with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("MappingFunction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 18: // AttendeesSearchPaginationDataSource.loadAfter: subscribe with its lambda $1
            case 19: // AttendeesSearchPaginationDataSource.loadAfter: subscribe with its lambda $2
            case 20: // AttendeesSearchPaginationDataSource.loadInitial: subscribe with its lambda $1
            case 21: // AttendeesSearchPaginationDataSource.loadInitial: subscribe with its lambda $2
            case 23: // EventSearchPaginationDataSource.loadInitial: subscribe with its lambda $2
            case 24: // EventSearchPaginationDataSource.loadInitial: subscribe with its lambda $3
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("MappingFunction kind " + kind + " is not a Consumer");
        }
    }
}
