package functions;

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
            case 0: // UnavailabilityStorage.sendUnavailability: map with its lambda $3
            case 1: // UserStorage.loadCurrentlyLoggedInUser: map with its lambda $2
                // and UnavailabilityStorage.getEventDaysSingle: map with its lambda $1
            case 2: // UnavailabilityStorage.getEventDaysSingle: map with its lambda $2
            case 3: // UserStorage.loadSpecificFields: map with its lambda $2
            case 4: // UserStorage.deleteAvatarFromLoggedInUser: map with its lambda $2
            case 5: // UserStorage.getCurrentlyLoggedInUser: map with its lambda $1$localObservable$1$1
            case 7: // UserByIdStorage.loadUserById: map with UserStorage$getUserById$1$remoteObservable$2
            case 8: // UserByIdStorage.observeUserById: map with UserStorage$getUserById$1$localObservable$1
            case 9: // VenuesStorage.isComponentDataLoaded: map with its lambda $1
            case 11: // VenuesStorage.loadVenues: map with its lambda $2
            case 12: // VenuesStorage.getVenuesFromComponentFromDB: map with its lambda $1
            case 13: // VenuesStorage.observeVenuesCategoriesWithCount: map with its lambda $1
            case 14: // VenuesStorage.searchVenues: map with its lambda $1
                return function.invoke(value);
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: // UserStorage.loadCurrentlyLoggedInUser: doAfterSuccess with its lambda $1
            case 2: // UserStorage.loadSpecificFields: doAfterSuccess with its lambda $1
            case 6: // UserByIdStorage.loadUserById: doAfterNext with UserStorage$getUserById$1$remoteObservable$1
            case 10: // VenuesStorage.loadVenues: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("FunctionAdapter kind " + kind + " is not a Consumer");
        }
    }
}
