package km;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function, and each case passes its input on to the Kotlin function it was given.
 */
public final class ReservationFunction implements Function {
    public final int kind;
    public final Function1 function;

    public ReservationFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 1: // CancelBookingReservationUseCase.execute: map with its lambda $1
            case 2: // LoadBookingReservationsUseCase.execute: flatMap with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("ReservationFunction kind " + kind + " is not a Function");
        }
    }
}
