/*
 * Checks hasCurrentEvent on the settings holder at subscription, then hands that boolean to
 * GetCurrentEventUseCaseExecute2, whose Single becomes the result. The lookup step is built with
 * this use case, so it works from the two repository fields. loadEvent returns the same Single,
 * cast to its element type for typed callers.
 */
package com.quaderel.domain.event.usecase;

import app.repository.EventsRepository;
import app.repository.SettingsRepository;

import settings.AppSettingsHolder;

import com.quaderel.domain.event.model.EventDomainModel;

import events.FormSelectedEvent;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The current event (without its components) as FormSelectedEvent, holding null when no event is
 * selected.
 */
public final class GetCurrentEventUseCase extends UseCase {
    public final SettingsRepository settingsRepository;
    public final EventsRepository eventsRepository;

    public GetCurrentEventUseCase(SchedulersFacade schedulers, SettingsRepository _settingsRepository, EventsRepository _eventsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_settingsRepository, "_settingsRepository");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        settingsRepository = _settingsRepository;
        eventsRepository = _eventsRepository;
    }

    @SuppressWarnings("unchecked")
    public final Single execute() {
        GetCurrentEventUseCaseExecute2 lookup = new GetCurrentEventUseCaseExecute2(this);
        // fromCallable defers the check to subscription, so each subscribe reads again whether an
        // event is selected instead of reusing a value from the time execute was called.
        Single<Boolean> hasEvent = Single.fromCallable(() -> ((AppSettingsHolder) settingsRepository).hasCurrentEvent());
        return applySchedulers(hasEvent.flatMap(has -> (Single<Object>) lookup.invoke(has)));
    }

    /** The same, as the business-matching meetings' reminders read it (AcceptMeetingLambda, LoadMeetingUpdatesLambda). */
    @SuppressWarnings("unchecked")
    public final Single<FormSelectedEvent<EventDomainModel>> loadEvent() {
        // Each call builds a new chain through execute, so every subscription repeats both the
        // settings check and the lookup.
        return (Single<FormSelectedEvent<EventDomainModel>>) execute();
    }
}
