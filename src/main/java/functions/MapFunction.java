package functions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class MapFunction implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public MapFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4: // EventsStorage.getLocalAttendeeComponents: map with its lambda $1
            case 5: // EventsStorage.observeMyEvents: map with its lambda $1
            case 7: // EventsStorage.loadEventDays: map with its lambda $2
            case 8: // EventsStorage.getLocalEventWithComponents: map with its lambda $1
            case 10: // EventsStorage.loadEventWithComponents: map with its lambda $3
            case 11: // EventsStorage.observeUserTags: map with its lambda $1
            case 13: // EventsStorage.loadMyEvents: map with its lambda $2
            case 15: // EventsStorage.loadUserTags: map with its lambda $2
            case 16: // EventsStorage.observeEventWithComponents: map with its lambda $1
            case 17: // EventsStorage.getLocalPelraVanComponents: map with its lambda $1
            case 18: // EventsStorage.getLocalTormeTorComponents: map with its lambda $1
            case 19: // EventsStorage.getLocalComponent: map with its lambda $1
            case 21: // EventsStorage.leaveEvent: map with its lambda $2
            case 22: // EventsStorage.getLocalPartnerComponents: map with its lambda $1
            case 23: // EventsStorage.getLocalResourceComponents: map with its lambda $1
            case 24: // EventsStorage.getMyEvents: map with its lambda $1
            case 25: // UnavailabilityStorage.observeUnavailability: map with its lambda $1
            case 26: // UnavailabilityStorage.observeUnavailability: flatMapObservable with its lambda $2
            case 27: // UnavailabilityStorage.loadUnavailability: flatMap with its lambda $1
            case 28: // UnavailabilityStorage.sendUnavailability: flatMap with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("MapFunction kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 6: // EventsStorage.loadEventDays: doOnSuccess with its lambda $1
            case 9: // EventsStorage.loadEventWithComponents: doOnSuccess with its lambda $2
            case 12: // EventsStorage.loadMyEvents: doOnSuccess with its lambda $1
            case 14: // EventsStorage.loadUserTags: doAfterSuccess with its lambda $1
            case 20: // EventsStorage.leaveEvent: doOnSuccess with its lambda $1
            case 29: // UnavailabilityStorage.sendUnavailability: doOnSuccess with its lambda $2
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("MapFunction kind " + kind + " is not a Consumer");
        }
    }
}
