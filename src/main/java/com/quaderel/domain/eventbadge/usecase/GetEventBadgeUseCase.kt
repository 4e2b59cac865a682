package com.quaderel.domain.eventbadge.usecase

import app.repository.EventBadgeRepository
import app.repository.SettingsRepository
import io.reactivex.Single
import schedulers.SchedulersFacade
import threading.IoScheduler
import usecase.UseCase

/** The same use case under the name its config step (GetEventBadgeConfigUseCaseExecute1) uses. */
typealias GetEventBadgeConfigUseCase = GetEventBadgeUseCase

/**
 * Gives an event's badge configuration with the printer settings saved on this device laid over
 * it (see GetEventBadgeConfigUseCaseExecute1).
 */
class GetEventBadgeUseCase(
    @JvmField val repository: EventBadgeRepository,
    @JvmField val settingsHolder: SettingsRepository,
    schedulersFacade: SchedulersFacade
) : UseCase(IoScheduler.get(), SchedulersFacade.mainThread(), 2) {

    /** [config] is a badge-config stream of the repository, e.g. getEventBadgeConfig(body). */
    fun execute(config: Single<*>): Single<Any> {
        val overlay = GetEventBadgeConfigUseCaseExecute1(this)
        return applySchedulers(config.map { overlay(it) })
    }
}
