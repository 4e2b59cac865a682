package functions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Function1 function;

    public MappingFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2: // SearchQueryFunction.apply: map with SearchViewModel$search$1
            case 3: // SearchQueryFunction.apply: map with SearchViewModel$search$11
            case 4: // SearchQueryFunction.apply: map with SearchViewModel$search$12
            case 5: // SearchQueryFunction.apply: map with SearchViewModel$search$13
            case 6: // SearchQueryFunction.apply: map with SearchViewModel$search$14
            case 7: // SearchQueryFunction.apply: map with SearchViewModel$search$15
            case 8: // SearchQueryFunction.apply: map with SearchViewModel$search$2
            case 9: // SearchQueryFunction.apply: map with SearchViewModel$search$3
            case 10: // SearchQueryFunction.apply: map with SearchViewModel$search$4
            case 11: // SearchQueryFunction.apply: map with SearchViewModel$search$5
            case 12: // SearchQueryFunction.apply: map with SearchViewModel$search$6
            case 13: // SearchQueryFunction.apply: map with SearchViewModel$search$7
            case 14: // SearchQueryFunction.apply: map with SearchViewModel$search$8
            case 15: // SearchQueryFunction.apply: map with SearchViewModel$search$9
            case 16: // SearchQueryFunction.apply: map with SearchViewModel$search$10
                return function.invoke(value);
            default:
                throw new IllegalStateException("MappingFunction kind " + kind + " is not a Function");
        }
    }
}
