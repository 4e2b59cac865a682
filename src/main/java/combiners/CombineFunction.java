package combiners;

import dbmodel.ComponentDB;
import dbmodel.EventDB;
import dbmodel.EventWithComponentsDB;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * R8 merged these zip combiners into one class; the kind selects which pair it builds.
 * kind 17: EventsStorage.loadEventWithComponents, the event and its components into one row.
 */
public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 17:
                return new EventWithComponentsDB((EventDB) first, (List<ComponentDB>) second);
            default:
                throw new IllegalStateException("CombineFunction kind " + kind + " is not a BiFunction");
        }
    }
}
