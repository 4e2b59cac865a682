package scanner;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 4: // QrReaderViewModel.hideUserFrameWithDelay: subscribe with its lambda $3
            case 5: // QrReaderViewModel.hideUserFrameWithDelay: subscribe with its lambda $4
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("ConsumerAdapter kind " + kind + " is not a Consumer");
        }
    }
}
