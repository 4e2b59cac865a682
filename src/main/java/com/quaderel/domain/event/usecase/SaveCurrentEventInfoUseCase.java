/*
 * Wraps the event in Single.just and maps it through SaveCurrentEventInfoUseCaseExecute1, built
 * with this use case and the event. The settings writes therefore happen when the returned Single
 * is subscribed, not when execute is called, on the schedulers applySchedulers sets. The step's
 * return value becomes the Single's value.
 */
package com.quaderel.domain.event.usecase;

import app.repository.SettingsRepository;

import com.quaderel.domain.event.model.EventDomainModel;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Stores the opened event as the current one: id, time zone, colours and logo url.
 */
public final class SaveCurrentEventInfoUseCase extends UseCase {
    public final SettingsRepository settingsRepository;

    public SaveCurrentEventInfoUseCase(SchedulersFacade schedulers, SettingsRepository _settingsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_settingsRepository, "_settingsRepository");
        settingsRepository = _settingsRepository;
    }

    public final Single execute(EventDomainModel event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SaveCurrentEventInfoUseCaseExecute1 save = new SaveCurrentEventInfoUseCaseExecute1(this, event);
        return applySchedulers(Single.just(event).map(save::invoke));
    }
}
