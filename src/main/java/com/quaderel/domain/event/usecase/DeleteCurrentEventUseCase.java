/*
 * Chains three steps in a fixed order. The current event id is read from the AppSettingsHolder,
 * the delete step runs on that id as a SingleSource, and its result goes to the clear step and
 * then through DeleteCurrentEventUseCaseExecute4, whose value the Single emits. Because the id is
 * read inside fromCallable, it is taken at subscription on the scheduler applySchedulers sets, not
 * when execute is called.
 */
package com.quaderel.domain.event.usecase;

import app.repository.EventsRepository;
import app.repository.SettingsRepository;

import io.reactivex.SingleSource;

import settings.AppSettingsHolder;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Deletes the current event from the device and clears it from the settings; gives true.
 */
public final class DeleteCurrentEventUseCase extends UseCase {
    public final SettingsRepository settingsRepository;
    public final EventsRepository eventsRepository;

    public DeleteCurrentEventUseCase(SchedulersFacade schedulers, SettingsRepository _settingsRepository, EventsRepository _eventsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_settingsRepository, "_settingsRepository");
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        settingsRepository = _settingsRepository;
        eventsRepository = _eventsRepository;
    }

    @SuppressWarnings("unchecked")
    public final Single execute() {
        DeleteCurrentEventUseCaseExecute2 delete = new DeleteCurrentEventUseCaseExecute2(this);
        DeleteCurrentEventUseCaseExecute3 clear = new DeleteCurrentEventUseCaseExecute3(this);
        // No current event: the Callable's null fails the Single (NullPointerException).
        Single<Integer> eventId = Single.fromCallable(() -> ((AppSettingsHolder) settingsRepository).getCurrentEventId());
        // Clearing runs only after the delete Single succeeds; a failed delete skips both the
        // clear step and Execute4 and fails the whole Single.
        return applySchedulers(eventId
                .flatMap(id -> (SingleSource<Object>) delete.invoke(id))
                .map(clear::invoke)
                .map(DeleteCurrentEventUseCaseExecute4.INSTANCE::invoke));
    }
}
