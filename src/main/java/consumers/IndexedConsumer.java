package consumers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class IndexedConsumer implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public IndexedConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 13: // AvailabilityFunction.apply: flatMap with AvailabilityViewModel$availabilityLiveData$1$2
            case 14: // AvailabilityClickListener.onClick: flatMap with AvailabilityViewModel$sendAvailability$1$1
                return function.invoke(value);
            default:
                throw new IllegalStateException("IndexedConsumer kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 15: // AvailabilityClickListener.onClick: subscribe with AvailabilityViewModel$sendAvailability$1$2
            case 16: // AvailabilityClickListener.onClick: subscribe with AvailabilityViewModel$sendAvailability$1$3
            case 17: // BannerActivity.onCreate: subscribe with ObserveBannerHandler
            case 18: // BannerActivity.onCreate: subscribe with ObserveBannerErrorHandler
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("IndexedConsumer kind " + kind + " is not a Consumer");
        }
    }
}
