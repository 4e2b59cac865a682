package combiners;

import agenda2.EventDay;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

/**
 * R8 merged combineLatest combiners into one class; the kind selects which pair it combines.
 * kind 16: PelraVanStorage.observeEventDaysWithSessions, the event's days and the dates that have
 * meeting sessions into the days with sessions, in event day order.
 */
public final class EventDaysCollector implements BiFunction {
    public final int kind;

    public EventDaysCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 16: {
                List eventDays = (List) first;
                Set sessionDates = (Set) second;
                ArrayList daysWithSessions = new ArrayList();
                for (Object item : eventDays) {
                    EventDay day = (EventDay) item;
                    LocalDate date;
                    try {
                        date = new LocalDate(day.date);
                    } catch (IllegalArgumentException e) {
                        // A day whose date text does not parse can't be matched to a session.
                        continue;
                    }
                    if (sessionDates.contains(date)) {
                        daysWithSessions.add(day);
                    }
                }
                return daysWithSessions;
            }
            default:
                throw new IllegalStateException("EventDaysCollector kind " + kind + " is not a BiFunction");
        }
    }
}
