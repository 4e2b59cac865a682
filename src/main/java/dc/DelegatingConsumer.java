package dc;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class DelegatingConsumer implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public DelegatingConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 5: // FormsLiveDataMapper.apply: map with FormsLiveDataLambda
                return function.invoke(value);
            default:
                throw new IllegalStateException("DelegatingConsumer kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 3: // FormsViewModel.loadForms: subscribe with LoadFormsLoadedLambda
            case 4: // FormsViewModel.loadForms: subscribe with LoadFormsIgnoreErrorLambda
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("DelegatingConsumer kind " + kind + " is not a Consumer");
        }
    }
}
