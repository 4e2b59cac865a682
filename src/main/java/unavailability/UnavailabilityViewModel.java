/*
 * Drives the editor for the user's unavailable time ranges in the current event. It loads the
 * ranges from the server, observes the event's days with their ranges, and converts a day's shown
 * availability into unavailability before storing or sending it. The per-day ranges live in
 * unavailabilitiesByDay and the selected day in daysWithUnavailability; unavailabilityItems and
 * daysWithUnavailabilityLive derive from them through AvailabilityFunction modes 0 and 1.
 * selectDay and saveAvailability do nothing until both a selected day and a day list exist.
 * loadingState spans loadAvailability and saveAvailability, and every subscription is held in
 * disposables until onCleared.
 */
package unavailability;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.repository.SettingsRepository;

import availability.ObserveDaysWithUnavailabilityUseCase;
import availability.SendUnavailabilityUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.app.ui.event.availability.AvailabilityFunction;
import com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import agenda2.EventDay;

import androidx.lifecycle.MutableLiveData;

import app.event.domain.EventIdDomainBody;

import com.quaderel.app.ui.event.availability.LoadAvailabilityDoneHandler;
import com.quaderel.app.ui.event.availability.LoadAvailabilityErrorHandler;
import com.quaderel.app.ui.event.availability.ObserveAvailabilityErrorHandler;
import com.quaderel.app.ui.event.availability.ObserveAvailabilityHandler;
import com.quaderel.app.ui.event.availability.SelectDayErrorHandler;
import com.quaderel.app.ui.event.availability.SelectDayHandler;
import com.quaderel.app.ui.event.availability.SendAvailabilityDoneHandler;
import com.quaderel.app.ui.event.availability.SendAvailabilityErrorHandler;
import com.quaderel.app.ui.event.availability.SendAvailabilityHandler;
import com.quaderel.domain.availability.AvailabilityRange;

import io.reactivex.Single;

import requests.AvailabilityRequest;

import settings.AppSettingsHolder;

import events.SchedulerProvider;

import androidx.lifecycle.Transformations;

import schedule.UnavailabilityByDay;

import io.reactivex.disposables.CompositeDisposable;

public final class UnavailabilityViewModel extends ViewModel {

    public final LoadUnavailabilityUseCase loadUnavailabilityUseCase;
    public final ObserveDaysWithUnavailabilityUseCase observeDaysWithUnavailabilityUseCase;
    public final SendUnavailabilityUseCase sendUnavailabilityUseCase;
    public final TransformAvailabilityToUnavailabilityUseCase
        transformAvailabilityToUnavailabilityUseCase;
    public final TransformUnavailabilityToAvailabilityUseCase
        transformUnavailabilityToAvailabilityUseCase;
    /**
     * The repository is cast to AppSettingsHolder wherever the event id or timezone is read, so
     * the injected object must be of that type or those calls throw ClassCastException.
     */
    public final SettingsRepository storageRepository;
    public final CompositeDisposable disposables;
    public final h0_2 events;
    public final SchedulerProvider errors;
    public final SchedulerProvider messages;
    public final j0_2<List<UnavailabilityByDay>> unavailabilitiesByDay;
    public final LiveData<List<AvailabilityRange>> unavailabilityItems;
    public List<AvailabilityRange> days;
    public final j0_2 daysWithUnavailability;
    public final LiveData<List<Object>> daysWithUnavailabilityLive;

    public UnavailabilityViewModel(
        LoadUnavailabilityUseCase _loadUnavailabilityUseCase,
        ObserveDaysWithUnavailabilityUseCase _observeDaysWithUnavailabilityUseCase,
        SendUnavailabilityUseCase _sendUnavailabilityUseCase,
        TransformAvailabilityToUnavailabilityUseCase _transformAvailabilityToUnavailabilityUseCase,
        TransformUnavailabilityToAvailabilityUseCase _transformUnavailabilityToAvailabilityUseCase,
        SettingsRepository _storageRepository) {
        super();
        Intrinsics.checkNotNullParameter(_loadUnavailabilityUseCase, "_loadUnavailabilityUseCase");
        Intrinsics.checkNotNullParameter(_observeDaysWithUnavailabilityUseCase,
            "_observeDaysWithUnavailabilityUseCase");
        Intrinsics.checkNotNullParameter(_sendUnavailabilityUseCase, "_sendUnavailabilityUseCase");
        Intrinsics.checkNotNullParameter(
            _transformAvailabilityToUnavailabilityUseCase,
            "_transformAvailabilityToUnavailabilityUseCase"
        );
        Intrinsics.checkNotNullParameter(
            _transformUnavailabilityToAvailabilityUseCase,
            "_transformUnavailabilityToAvailabilityUseCase"
        );
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        this.loadUnavailabilityUseCase = _loadUnavailabilityUseCase;
        this.observeDaysWithUnavailabilityUseCase = _observeDaysWithUnavailabilityUseCase;
        this.sendUnavailabilityUseCase = _sendUnavailabilityUseCase;
        this.transformAvailabilityToUnavailabilityUseCase =
            _transformAvailabilityToUnavailabilityUseCase;
        this.transformUnavailabilityToAvailabilityUseCase =
            _transformUnavailabilityToAvailabilityUseCase;
        this.storageRepository = _storageRepository;
        this.disposables = new CompositeDisposable();
        this.events = new h0_2(1);
        this.errors = new SchedulerProvider();
        this.messages = new SchedulerProvider();

        this.unavailabilitiesByDay = new j0_2();
        // switchMap: each new day list swaps the source behind unavailabilityItems for the
        // LiveData that AvailabilityFunction mode 0 returns for it.
        this.unavailabilityItems = Transformations.switchMap(
            this.unavailabilitiesByDay,
            new AvailabilityFunction(this,0)
        );

        this.daysWithUnavailability = new j0_2();
        // map: each value stored in daysWithUnavailability (selectDay stores an EventDay) is
        // turned into the list exposed here by AvailabilityFunction mode 1.
        this.daysWithUnavailabilityLive = Transformations.map(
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
        j0_2 unavailabilitiesByDay = unavailabilityViewModel.unavailabilitiesByDay;
        // When this yields null there is no day list yet, and null is passed on unchanged at the
        // end.
        List<UnavailabilityByDay> currentList = (List) unavailabilitiesByDay.d();
        if (currentList != null) {
            // Linear search for the entry whose day id equals eventDay.id; index ends at its
            // position, or -1 when none matches. E.g. days with ids 7, 9 and 11 and an eventDay.id
            // of 9 give index 1.
            Iterator iterator = currentList.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                UnavailabilityByDay next = (UnavailabilityByDay) iterator.next();
                if (next.day.id == eventDay.id) {
                    break;
                }
                index++;
            }
            // The new entry is written into a mutable copy, so the current list object is left
            // untouched and a new list is pushed.
            updatedList = (ArrayList) CollectionsKt.toMutableList(currentList);
            EventDay day = ((UnavailabilityByDay) updatedList.get(index)).day;
            Intrinsics.checkNotNullParameter(day, "day");
            Intrinsics.checkNotNullParameter(unavailabilities, "unavailability");
            // The entry keeps its original day object and only its ranges are replaced.
            UnavailabilityByDay updatedItem = new UnavailabilityByDay(day, unavailabilities);
            updatedList.set(index, updatedItem);
        } else {
            updatedList = null;
        }

        // updatedList, or null, is handed to unavailabilitiesByDay, which drives
        // unavailabilityItems through the switchMap.
        unavailabilitiesByDay.l(updatedList);
    }

    /** Whether the screen waits for the server (its progress overlay). */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /** Replaces the stored unavailable ranges of the given day (the handlers' call). */
    public final void updateUnavailability(EventDay eventDay, List unavailabilities) {
        // The instance form passes this view model to the static method.
        updateUnavailability(this, eventDay, unavailabilities);
    }

    /** Loads the user's unavailable ranges of the current event from the server; a failure is the screen's network error. */
    public final void loadAvailability() {
        // loadingState turns true before subscribing and goes back to false in doFinally, whether
        // the load succeeds, fails or is disposed.
        loadingState.setValue(true);
        // The success handler is a shared instance that takes no view model, while the error
        // handler is bound to this one so it can report back.
        disposables.add(loadUnavailabilityUseCase.execute(new EventIdDomainBody(((AppSettingsHolder) storageRepository).getCurrentEventId()))
                .doFinally(() -> loadingState.setValue(false))
                .subscribe(LoadAvailabilityDoneHandler.INSTANCE::invoke, new LoadAvailabilityErrorHandler(this)::invoke));
    }

    /** The event's days with the user's unavailable ranges, kept in unavailabilitiesByDay. */
    public final void observeAvailability() {
        // No loading flag is set here, and errors go to a shared handler not bound to this view
        // model; the subscription stays in disposables until onCleared.
        disposables.add(observeDaysWithUnavailabilityUseCase.execute(new EventIdDomainBody(((AppSettingsHolder) storageRepository).getCurrentEventId()))
                .subscribe(new ObserveAvailabilityHandler(this)::invoke, ObserveAvailabilityErrorHandler.INSTANCE::invoke));
    }

    /** Another day is picked: the ranges shown for the day before are kept as its unavailable ranges, then the day's are shown. */
    public final void selectDay(EventDay day, List<AvailabilityRange> availabilities) {
        // The previous selection is read before the new day is stored, so the ranges still on
        // screen can be converted for the day they were shown for.
        EventDay previous = (EventDay) daysWithUnavailability.d();
        daysWithUnavailability.l(day);
        // On the first pick, or before any day list exists, only the selection changes and nothing
        // is converted.
        if (previous == null || unavailabilitiesByDay.d() == null) {
            return;
        }
        // The shown availabilities are converted with the event timezone for previous, and
        // SelectDayHandler is also built with previous rather than the newly picked day.
        disposables.add(transformAvailabilityToUnavailabilityUseCase.execute(new AvailabilityRequest(availabilities, previous, eventTimezone()))
                .subscribe(new SelectDayHandler(this, previous)::invoke, SelectDayErrorHandler.INSTANCE::invoke));
    }

    /** Sends every day's unavailable ranges, the selected day's from the ranges shown; the screen then goes back. */
    public final void saveAvailability(List<AvailabilityRange> availabilities) {
        EventDay day = (EventDay) daysWithUnavailability.d();
        // Nothing is sent, and loadingState is not touched, until a day is selected and a day list
        // exists.
        if (day == null || unavailabilitiesByDay.d() == null) {
            return;
        }
        loadingState.setValue(true);
        // The chain converts the shown ranges of the selected day, then flatMaps into the send
        // Single that SendAvailabilityHandler builds for that day; doFinally clears loadingState
        // whatever the outcome.
        disposables.add(transformAvailabilityToUnavailabilityUseCase.execute(new AvailabilityRequest(availabilities, day, eventTimezone()))
                .flatMap(unavailabilities -> (Single<Boolean>) new SendAvailabilityHandler(this, day).invoke(unavailabilities))
                .doFinally(() -> loadingState.setValue(false))
                .subscribe(new SendAvailabilityDoneHandler(this)::invoke, new SendAvailabilityErrorHandler(this)::invoke));
    }

    /**
     * The timezone is read on every call, so each conversion uses the repository's current value.
     */
    private String eventTimezone() {
        return ((AppSettingsHolder) storageRepository).getEventTimezone();
    }

    @Override
    public final void onCleared() {
        // Disposing ends every load, observe, convert and send subscription; doFinally still
        // resets loadingState for any that were running.
        this.disposables.dispose();
    }

}
