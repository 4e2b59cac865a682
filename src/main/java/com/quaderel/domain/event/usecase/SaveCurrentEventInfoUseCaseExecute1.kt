/*
 * Persists details of the event given at construction into the settings preferences, then returns
 * true. Four separate edits are committed synchronously in turn: the id as an int, the timezone,
 * the colors serialized to JSON with Gson, and the logo URL. A missing logo stores null and so
 * removes that key. Readers may see the keys change one at a time rather than together.
 */
package com.quaderel.domain.event.usecase

import com.google.gson.Gson
import com.quaderel.domain.event.model.EventDomainModel
import settings.AppSettingsHolder

/**
 * Every stored value comes from event, while the stream's input is only cast.
 */
internal class SaveCurrentEventInfoUseCaseExecute1(
    private val useCase: SaveCurrentEventInfoUseCase,
    private val event: EventDomainModel
) : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as EventDomainModel
        (this@SaveCurrentEventInfoUseCaseExecute1.useCase.settingsRepository as AppSettingsHolder)
            .preferences.edit()
            .putInt("_preferences_current_event", this@SaveCurrentEventInfoUseCaseExecute1.event.id)
            .commit()
        (this@SaveCurrentEventInfoUseCaseExecute1.useCase.settingsRepository as AppSettingsHolder)
            .preferences.edit()
            .putString(
                "_preferences_current_event_timezone",
                this@SaveCurrentEventInfoUseCaseExecute1.event.timezone
            )
            .commit()
        (this@SaveCurrentEventInfoUseCaseExecute1.useCase.settingsRepository as AppSettingsHolder)
            .preferences.edit()
            .putString(
                "_preferences_current_event_colors",
                Gson().toJson(this@SaveCurrentEventInfoUseCaseExecute1.event.eventColors)
            )
            .commit()
        (this@SaveCurrentEventInfoUseCaseExecute1.useCase.settingsRepository as AppSettingsHolder)
            .preferences.edit()
            .putString(
                "_preferences_current_event_logo_url",
                this@SaveCurrentEventInfoUseCaseExecute1.event.logo?.url
            )
            .commit()
        return true
    }
}
