package unavailability;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.e_2;

import app.repository.SettingsRepository;

import availability.ObserveDaysWithUnavailabilityUseCase;
import availability.SendUnavailabilityUseCase;

import checks.Checks;

import com.quaderel.app.ui.event.availability.AvailabilityFunction;
import com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import agenda2.EventDay;

import livedata.SingleLiveEvent;

import queries.DbQueryUtil;

import schedule.UnavailabilityByDay;

import subscriptions.DisposableBag;

/**
 * Holds the per-day unavailability for the screen and the holders derived from it. The use cases
 * and repository are fixed at construction, and days is the only field that can be reassigned.
 */
public final class UnavailabilityViewModel extends ViewModel {

    public final LoadUnavailabilityUseCase loadUnavailabilityUseCase;
    public final ObserveDaysWithUnavailabilityUseCase observeDaysWithUnavailabilityUseCase;
    public final SendUnavailabilityUseCase sendUnavailabilityUseCase;
    public final TransformAvailabilityToUnavailabilityUseCase
        transformAvailabilityToUnavailabilityUseCase;
    public final TransformUnavailabilityToAvailabilityUseCase
        transformUnavailabilityToAvailabilityUseCase;
    public final SettingsRepository storageRepository;
    public final DisposableBag disposables;
    public final h0_2 events;
    public final SingleLiveEvent errors;
    public final SingleLiveEvent messages;
    public final j0_2 unavailabilitiesByDay;
    public final h0_2 unavailabilityItems;
    public List days;
    public final j0_2 daysWithUnavailability;
    public final h0_2 daysWithUnavailabilityLive;

    public UnavailabilityViewModel(
        LoadUnavailabilityUseCase _loadUnavailabilityUseCase,
        ObserveDaysWithUnavailabilityUseCase _observeDaysWithUnavailabilityUseCase,
        SendUnavailabilityUseCase _sendUnavailabilityUseCase,
        TransformAvailabilityToUnavailabilityUseCase _transformAvailabilityToUnavailabilityUseCase,
        TransformUnavailabilityToAvailabilityUseCase _transformUnavailabilityToAvailabilityUseCase,
        SettingsRepository _storageRepository) {
        super();
        // Every dependency is rejected up front when null, so later code can use the fields
        // without null checks.
        Checks.checkNotNullParameter(_loadUnavailabilityUseCase, "_loadUnavailabilityUseCase");
        Checks.checkNotNullParameter(_observeDaysWithUnavailabilityUseCase,
            "_observeDaysWithUnavailabilityUseCase");
        Checks.checkNotNullParameter(_sendUnavailabilityUseCase, "_sendUnavailabilityUseCase");
        Checks.checkNotNullParameter(
            _transformAvailabilityToUnavailabilityUseCase,
            "_transformAvailabilityToUnavailabilityUseCase"
        );
        Checks.checkNotNullParameter(
            _transformUnavailabilityToAvailabilityUseCase,
            "_transformUnavailabilityToAvailabilityUseCase"
        );
        Checks.checkNotNullParameter(_storageRepository, "_storageRepository");
        this.loadUnavailabilityUseCase = _loadUnavailabilityUseCase;
        this.observeDaysWithUnavailabilityUseCase = _observeDaysWithUnavailabilityUseCase;
        this.sendUnavailabilityUseCase = _sendUnavailabilityUseCase;
        this.transformAvailabilityToUnavailabilityUseCase =
            _transformAvailabilityToUnavailabilityUseCase;
        this.transformUnavailabilityToAvailabilityUseCase =
            _transformUnavailabilityToAvailabilityUseCase;
        this.storageRepository = _storageRepository;
        this.disposables = new DisposableBag(0);
        this.events = new h0_2(1);
        this.errors = new SingleLiveEvent();
        this.messages = new SingleLiveEvent();

        // Each source holder is created before the switchMap or map call that takes it as input.
        // The same order applies to daysWithUnavailability and its mapped holder below.
        this.unavailabilitiesByDay = new j0_2();
        this.unavailabilityItems = DbQueryUtil.switchMap(
            this.unavailabilitiesByDay,
            new AvailabilityFunction(this,0)
        );

        this.daysWithUnavailability = new j0_2();
        this.daysWithUnavailabilityLive = DbQueryUtil.map(
            this.daysWithUnavailability,
            new AvailabilityFunction(this,1)
        );
    }

    // Replaces the unavailability list of the entry whose day matches the given day.
    public static final void updateUnavailability(
        UnavailabilityViewModel unavailabilityViewModel,
        EventDay eventDay,
        List unavailabilities
    ) {
        ArrayList updatedList;
        // Static, so the view model is passed in explicitly instead of being used as this.
        j0_2 unavailabilitiesByDay = unavailabilityViewModel.unavailabilitiesByDay;
        List<UnavailabilityByDay> currentList = (List) unavailabilitiesByDay.d();
        // When no list has been posted yet, null is posted and the holder stays empty.
        if (currentList != null) {
            Iterator iterator = currentList.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                UnavailabilityByDay next = (UnavailabilityByDay) iterator.next();
                // Days are matched by id, not by reference. The loop stops at the first match, so
                // with duplicate ids only the earliest entry is replaced.
                if (next.day.id == eventDay.id) {
                    break;
                }
                index++;
            }
            updatedList = e_2.H0(currentList);
            EventDay day = ((UnavailabilityByDay) updatedList.get(index)).day;
            Checks.checkNotNullParameter(day, "day");
            Checks.checkNotNullParameter(unavailabilities, "unavailability");
            // A new UnavailabilityByDay is built instead of changing the old one. Its day is
            // carried over from the existing entry, not taken from eventDay.
            UnavailabilityByDay updatedItem = new UnavailabilityByDay(day, unavailabilities);
            updatedList.set(index, updatedItem);
        } else {
            updatedList = null;
        }

        // The holder is updated on every call, with null as well.
        unavailabilitiesByDay.l(updatedList);
    }

    /**
     * Disposes the subscriptions gathered in the bag when the view model is cleared, so they do
     * not outlive the screen.
     */
    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }

}
