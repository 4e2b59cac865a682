package rxconsumers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public SwitchConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 27: // SessionDescriptionViewModel.loadAttendees: subscribe with its lambda $1
            case 28: // SessionDescriptionViewModel.loadAttendees: subscribe with its lambda $2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("SwitchConsumer kind " + kind + " is not a Consumer");
        }
    }
}
