/*
 * On a true result, wipes the stored settings and drops the tag picker entry saved for the event
 * being left; a false result changes nothing.
 */
package com.quaderel.domain.event.usecase

import app.event.domain.EventIdDomainBody
import settings.AppSettingsHolder

internal class LeaveEventUseCaseExecute1(
    private val useCase: LeaveEventUseCase,
    private val request: EventIdDomainBody
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        t as Boolean
        if (t) {
            (this@LeaveEventUseCaseExecute1.useCase.settingsHolder as AppSettingsHolder).clear()
            // The key is per event, e.g. event 42 uses _event_tag_picker_key-42, so only that
            // event's entry is removed here.
            val eventId = this@LeaveEventUseCaseExecute1.request.eventId
            (this@LeaveEventUseCaseExecute1.useCase.preferencesHolder as AppSettingsHolder).preferences
                .edit()
                .remove("_event_tag_picker_key-$eventId")
                .commit()
        }
    }
}
