package v2;

import com.quaderel.app.ui.event.availability.AvailabilityLiveDataTransform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unavailability.UnavailabilityViewModel;

/**
 * R8's merged callables; each kind was one Kotlin lambda that Rx calls for its value. Kind 12 (the
 * availability screen's availabilityLiveData): every day's unavailable ranges turned into that
 * day's availability.
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public IndexedCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 12: {
                AvailabilityLiveDataTransform transform = new AvailabilityLiveDataTransform((UnavailabilityViewModel) owner);
                List<Object> days = new ArrayList<>();
                for (Object day : (List<?>) argument) {
                    days.add(transform.invoke((schedule.UnavailabilityByDay) day));
                }
                return days;
            }
            default:
                throw new IllegalStateException("IndexedCallable kind " + kind);
        }
    }
}
