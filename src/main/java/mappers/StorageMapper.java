package mappers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged these SAM adapters into one class: each kind was one Kotlin lambda handed to Rx as
 * a Function or a Consumer, and each case passes its input on to the Kotlin function it was given.
 */
public final class StorageMapper implements Function, Consumer {
    public final int kind;
    public final Function1 function;

    public StorageMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 13: // ModeratorStorage.loadModeratorAccesses: map with its lambda $2
            case 15: // ModeratorStorage.setExhibitorSoldOutStatus: map with its lambda $2
            case 16: // PartnersStorage.getContactPersonsForPartner: map with its lambda $1
            case 17: // PartnersStorage.getPartnerFromDatabase: map with its lambda $1
            case 18: // PartnersStorage.observePartnerCategories: map with its lambda $1
            case 19: // PartnersStorage.isComponentDataLoaded: map with its lambda $1
            case 20: // PartnersStorage.searchPartnersFromComponent: map with its lambda $1
            case 22: // PartnersStorage.loadPartners: map with its lambda $2
            case 23: // PartnersStorage.getPartners: map with its lambda $2
                return function.invoke(value);
            default:
                throw new IllegalStateException("StorageMapper kind " + kind + " is not a Function");
        }
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 12: // ModeratorStorage.loadModeratorAccesses: doOnSuccess with its lambda $1
            case 14: // ModeratorStorage.setExhibitorSoldOutStatus: doOnSuccess with its lambda $1
            case 21: // PartnersStorage.loadPartners: doOnSuccess with its lambda $1
                function.invoke(value);
                return;
            default:
                throw new IllegalStateException("StorageMapper kind " + kind + " is not a Consumer");
        }
    }
}
