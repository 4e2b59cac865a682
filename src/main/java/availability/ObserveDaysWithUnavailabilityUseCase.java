/*
 * Gives each event day the user's stored unavailable ranges that start inside it. execute reads
 * the event's time zone and day dates once from UnavailabilityStorage as a Single. It then
 * switches to the storage's unavailability stream and regroups every emitted list with byDay.
 * Because the days are read only once, a new emission comes only from unavailability changes.
 */
package availability;

import agenda2.EventDay;

import app.event.domain.EventIdDomainBody;

import com.quaderel.data.storage.events.UnavailabilityStorage;

import dates.DateFormatter;

import eventdata.UnavailabilityData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import repository.UnavailabilityRepository;

import schedule.UnavailabilityByDay;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/**
 * The event's days, each with the user's unavailable ranges that start on it (in the event's time
 * zone), as the storage observes them.
 */
public final class ObserveDaysWithUnavailabilityUseCase extends UseCase {
    public final UnavailabilityRepository repository;

    public ObserveDaysWithUnavailabilityUseCase(UnavailabilityRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 1);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Observable<List<UnavailabilityByDay>> execute(EventIdDomainBody body) {
        // The repository is cast to UnavailabilityStorage, so any other implementation fails here
        // with a ClassCastException.
        UnavailabilityStorage storage = (UnavailabilityStorage) repository;
        // byDay reads the pair's first value as the time zone and its second as the ordered day
        // dates.
        Single<Pair<String, List<String>>> eventDays = (Single) storage.getEventDaysSingle(body.eventId);
        return applySchedulers(eventDays.flatMapObservable(days -> ((Observable<List<UnavailabilityData>>) storage
                .observeUnavailability(body)).map(unavailabilities -> byDay(days.getFirst(), days.getSecond(), unavailabilities))));
    }

    private static List<UnavailabilityByDay> byDay(String timeZone, List<String> dates, List<UnavailabilityData> unavailabilities) {
        List<UnavailabilityByDay> days = new ArrayList<>();
        // The loop index becomes the EventDay's position, so the date at index 2 becomes day 2.
        for (int i = 0; i < dates.size(); i++) {
            EventDay day = new EventDay(i, dates.get(i));
            Pair<Long, Long> bounds = DateFormatter.getDayBounds(day, timeZone);
            List<UnavailabilityData> ofDay = new ArrayList<>();
            for (UnavailabilityData unavailability : unavailabilities) {
                // The range is half-open and only the start is checked. A range starting exactly
                // at a day's upper bound goes to the next day, and one crossing midnight stays
                // with its first day.
                if (unavailability.start >= bounds.getFirst() && unavailability.start < bounds.getSecond()) {
                    ofDay.add(unavailability);
                }
            }
            // A day with no ranges still gets an entry with an empty list, so there is one result
            // per date.
            days.add(new UnavailabilityByDay(day, ofDay));
        }
        return days;
    }
}
