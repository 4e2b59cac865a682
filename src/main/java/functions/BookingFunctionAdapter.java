package functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class BookingFunctionAdapter implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public BookingFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0: // BookingStorage.getAvailableSessionSlots: map with its lambda $1
            case 2: // BookingStorage.createReservation: map with its lambda $2
            case 3: // BookingStorage.observePendingReservations: map with its lambda $1
            case 4: // BookingStorage.observeAcceptedReservations: map with its lambda $1
            case 5: // BookingStorage.observeAcceptedReservations: map with its lambda $2
            case 6: // BookingStorage.loadReservations: map with its lambda $1
            case 8: // BookingStorage.cancelReservation: map with its lambda $2
            case 9: // BookingStorage.observeAcceptedReservationsFromEvent: map with its lambda $1
            case 11: // PelraVanStorage.loadFilters: map with its lambda $2
            case 13: // PelraVanStorage.saveFilters: map with its lambda $2
            case 15: // PelraVanStorage.createMeeting: map with its lambda $2
            case 16: // PelraVanStorage.observeFilters: map with its lambda $1
            case 17: // PelraVanStorage.observeEventDaysWithSessions: map with its lambda $1
            case 18: // PelraVanStorage.observeEventDaysWithSessions: map with its lambda $2
            case 19: // PelraVanStorage.observeEventDaysWithSessions: map with its lambda $3
            case 21: // PelraVanStorage.loadSessions: map with its lambda $2
            case 23: // PelraVanStorage.rescheduleMeeting: map with its lambda $2
            case 24: // PelraVanStorage.isComponentDataLoaded: map with its lambda $1
            case 25: // PelraVanStorage.observeAcceptedMeetings: map with its lambda $1
            case 26: // PelraVanStorage.observeAcceptedMeetings: map with its lambda $2
            case 28: // PelraVanStorage.acceptMeeting: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("BookingFunctionAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1: // BookingStorage.createReservation: doOnSuccess with its lambda $1
            case 7: // BookingStorage.cancelReservation: doOnSuccess with its lambda $1
            case 10: // PelraVanStorage.loadFilters: doOnSuccess with its lambda $1
            case 12: // PelraVanStorage.saveFilters: doOnSuccess with its lambda $1
            case 14: // PelraVanStorage.createMeeting: doOnSuccess with its lambda $1
            case 20: // PelraVanStorage.loadSessions: doOnSuccess with its lambda $1
            case 22: // PelraVanStorage.rescheduleMeeting: doOnSuccess with its lambda $1
            case 27: // PelraVanStorage.acceptMeeting: doOnSuccess with its lambda $1
            case 29: // PelraVanStorage.rejectMeeting: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("BookingFunctionAdapter kind " + kind + " is not a Consumer");
        }
    }
}
