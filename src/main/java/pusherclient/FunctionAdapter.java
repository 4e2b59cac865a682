package pusherclient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class FunctionAdapter implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2: // PusherViewModel.subscribePusherToEventMessages: flatMapSingle with its lambda $4
            case 5: // PusherViewModel.subscribePusherToEventMessages: flatMapSingle with its lambda $7
                return function.invoke(value);
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $2
            case 1: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $3
            case 3: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $5
            case 4: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $6
            case 6: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $8
            case 7: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $9
            case 8: // PusherViewModel.subscribePusherToEventMessages: subscribe with its lambda $10
            case 23: // QrReaderViewModel.hideScanErrorFrameWithDelay: subscribe with its lambda $3
            case 24: // QrReaderViewModel.hideScanErrorFrameWithDelay: subscribe with its lambda $4
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a Consumer");
        }
    }
}
