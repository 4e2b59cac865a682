package com.quaderel.app.ui.global.joinevent

import settings.AppSettingsHolder

/**
 * Where JoinEventViewModel keeps the id of the event just joined: it becomes the current event
 * (the "_preferences_current_event" setting that SaveCurrentEventInfoUseCase also writes), which
 * MainActivity opens when it resumes (MainActivity.shouldRefreshOnResume -> MainViewModel.refreshEvents).
 */
class JoinedEventIdStorage(private val settings: AppSettingsHolder) {
    fun save(eventId: Int) {
        settings.preferences.edit().putInt("_preferences_current_event", eventId).commit()
    }
}
