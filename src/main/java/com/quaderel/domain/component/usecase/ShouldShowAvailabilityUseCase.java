/*
 * Decides, as a Single of Boolean, whether availability should be shown for the current event.
 * execute reads the current event id from settings and answers FALSE at once when the id is null.
 * Otherwise it loads the locally stored event with its components and maps the event's
 * widget-updates access setting to a Boolean. Only this second path passes through
 * applySchedulers.
 */
package com.quaderel.domain.component.usecase;

import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.event.model.EventDomainModel;

import app.event.domain.EventIdDomainBody;
import app.event.domain.EventWithComponentsDomainModel;

import events.FormSelectedEvent;

import kotlin.jvm.functions.Function1;

import app.repository.EventsRepository;
import app.repository.SettingsRepository;

import io.reactivex.Single;

import rxadapters.RxFunctionAdapter;

import schedulers.SchedulersFacade;

import settings.AppSettingsHolder;

import threading.IoScheduler;

import usecase.UseCase;

public final class ShouldShowAvailabilityUseCase extends UseCase {
    public final SettingsRepository storageRepository;
    public final EventsRepository eventsRepository;

    public ShouldShowAvailabilityUseCase(SchedulersFacade facade, SettingsRepository _storageRepository, EventsRepository _eventsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 3);
        this.storageRepository = _storageRepository;
        this.eventsRepository = _eventsRepository;
    }

    public final Single execute() {
        Integer eventId = ((AppSettingsHolder) this.storageRepository).getCurrentEventId();
        Single result;
        if (eventId != null) {
            EventIdDomainBody eventIdDomainBody = new EventIdDomainBody(eventId);
            // eventsRepository must be an EventsStorage for this cast to succeed.
            io.reactivex.internal.operators.single.c_2 localEvent = ((EventsStorage) this.eventsRepository).getLocalEventWithComponents(eventIdDomainBody);
            // Availability is shown only when widget updates are restricted to non-public access
            Function1<FormSelectedEvent<EventWithComponentsDomainModel>, Boolean> isAccessRestricted = stored -> {
                // The stored event comes as FormSelectedEvent; with none stored, nothing is restricted.
                if (stored.value == null) {
                    return false;
                }
                EventDomainModel event = stored.value.event;
                String widgetUpdatesAccess = event.getSettings().getWidgetUpdatesAccess();
                // Examples: null gives false, "" gives false, "PublicAccess" gives false, and any
                // other non-empty string gives true.
                return widgetUpdatesAccess != null && widgetUpdatesAccess.length() > 0 && !"PublicAccess".equals(event.getSettings().getWidgetUpdatesAccess());
            };
            result = applySchedulers(new io.reactivex.internal.operators.single.c_2(localEvent, new RxFunctionAdapter(29, isAccessRestricted), 2));
        } else {
            result = Single.just(Boolean.FALSE);
        }
        return result;
    }
}
