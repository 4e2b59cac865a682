/*
 * Sends the leave request through the EventsStorage. Only when it succeeds does
 * LeaveEventUseCaseExecute1, built with this use case and the same body, run as a side effect. The
 * storage's Boolean passes through unchanged. A failed request skips the clearing, so the current
 * event stays set on the device.
 */
package com.quaderel.domain.event.usecase;

import app.event.domain.EventIdDomainBody;
import app.repository.EventsRepository;
import app.repository.SettingsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Leaves an event on the backend (DELETE events/leave); on success the current event and the
 * event's tag-picker mark are cleared.
 */
public final class LeaveEventUseCase extends UseCase {
    public final EventsRepository eventsRepository;
    public final SettingsRepository settingsHolder;
    public final SettingsRepository preferencesHolder;

    public LeaveEventUseCase(SchedulersFacade schedulers, EventsRepository _eventsRepository, SettingsRepository _settingsHolder) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        Intrinsics.checkNotNullParameter(_settingsHolder, "_settingsHolder");
        eventsRepository = _eventsRepository;
        settingsHolder = _settingsHolder;
        // One AppSettingsHolder holds both the settings and the preferences.
        preferencesHolder = _settingsHolder;
    }

    @SuppressWarnings("unchecked")
    public final Single execute(EventIdDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        LeaveEventUseCaseExecute1 onLeft = new LeaveEventUseCaseExecute1(this, body);
        // The request Single is only built here; it runs when the returned Single is subscribed.
        Single<Boolean> left = ((EventsStorage) eventsRepository).leaveEvent(body);
        // doOnSuccess runs the clearing before the value is passed downstream, and never on error.
        return applySchedulers(left.doOnSuccess(onLeft::invoke));
    }
}
