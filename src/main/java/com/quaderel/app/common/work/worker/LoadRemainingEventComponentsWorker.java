package com.quaderel.app.common.work.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.component.domain.LoadEventComponentsDomainBody;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.event.domain.EventIdDomainBody;
import app.event.domain.EventWithComponentsDomainModel;
import app.event.domain.LoadEventDomainBody;
import app.repository.SettingsRepository;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;

import event.LoadEventWithComponentsUseCase;

import eventusecase.GetLocalEventWithComponentsUseCase;

import java.util.ArrayList;
import java.util.List;

import settings.AppSettingsHolder;

/**
 * Loads the remaining components of the event that was opened (WorkRepository.handleEventWork enqueues
 * it with the event's id as "event_id"): the components stored with the event (the backend's copy,
 * stored as the current event's, when none are stored) whose data is not stored yet go through
 * LoadEventComponentsUseCase. It fails when the event is no longer the current one, and is retried
 * when a component's load failed. Built by MapWorkerFactory from LoadRemainingEventComponentsWorkerFactory.
 */
public final class LoadRemainingEventComponentsWorker extends Worker {
    public final SettingsRepository settingsRepository;
    public final GetLocalEventWithComponentsUseCase getLocalEventWithComponentsUseCase;
    public final LoadEventWithComponentsUseCase loadEventWithComponentsUseCase;
    public final SaveCurrentEventInfoUseCase saveCurrentEventInfoUseCase;
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadEventComponentsUseCase loadEventComponentsUseCase;

    public LoadRemainingEventComponentsWorker(SettingsRepository settingsRepository,
                                              GetLocalEventWithComponentsUseCase getLocalEventWithComponentsUseCase,
                                              LoadEventWithComponentsUseCase loadEventWithComponentsUseCase,
                                              SaveCurrentEventInfoUseCase saveCurrentEventInfoUseCase,
                                              ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase,
                                              LoadEventComponentsUseCase loadEventComponentsUseCase,
                                              Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
        this.settingsRepository = settingsRepository;
        this.getLocalEventWithComponentsUseCase = getLocalEventWithComponentsUseCase;
        this.loadEventWithComponentsUseCase = loadEventWithComponentsUseCase;
        this.saveCurrentEventInfoUseCase = saveCurrentEventInfoUseCase;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this.loadEventComponentsUseCase = loadEventComponentsUseCase;
    }

    /** Runs on WorkManager's thread, which may wait for each use case's result. */
    @Override
    public Result doWork() {
        int eventId = getInputData().getInt("event_id", 0);
        Integer currentEventId = ((AppSettingsHolder) settingsRepository).getCurrentEventId();
        if (currentEventId == null || currentEventId != eventId) {
            return Result.failure();
        }
        EventWithComponentsDomainModel event = getLocalEventWithComponentsUseCase.execute(new EventIdDomainBody(eventId)).blockingGet().value;
        if (event == null || event.components.isEmpty()) {
            event = (EventWithComponentsDomainModel) loadEventWithComponentsUseCase.execute(new LoadEventDomainBody(eventId, true)).blockingGet();
            saveCurrentEventInfoUseCase.execute(event.event).blockingGet();
        }
        List<ComponentDomainModel> remaining = new ArrayList<>();
        for (Object component : event.components) {
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody((ComponentDomainModel) component);
            if (!(Boolean) checkIfComponentDataIsLoadedUseCase.checkAccess(body).blockingGet()) {
                remaining.add((ComponentDomainModel) component);
            }
        }
        if (remaining.isEmpty() || (Boolean) loadEventComponentsUseCase.execute(new LoadEventComponentsDomainBody(remaining)).blockingGet()) {
            return Result.success();
        }
        return Result.retry();
    }
}
