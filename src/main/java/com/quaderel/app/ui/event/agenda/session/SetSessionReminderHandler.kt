/*
 * Turns a form selection into a reminder request. The selected event, the session held in
 * sessionTrigger and the constructor's reminderTime form the ReminderParams for
 * setReminderForAgendaSessionUseCase.
 */
package com.quaderel.app.ui.event.agenda.session

import agenda2.AgendaSessionDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import events.FormSelectedEvent
import kotlin.jvm.internal.Lambda
import reminder.ReminderParams

internal class SetSessionReminderHandler(private val viewModel: SessionDescriptionViewModel, private val reminderTime: Long?) : Lambda<Any?>(1),
    (FormSelectedEvent<*>) -> Any? {
    /**
     * Requires sessionTrigger to already hold a session and the selection to carry a value, since
     * either null makes the !! throw.
     */
    override fun invoke(result: FormSelectedEvent<*>): Any? = viewModel.setReminderForAgendaSessionUseCase.execute(
        ReminderParams(
            result.value!! as EventDomainModel,
            viewModel.sessionTrigger.value!! as AgendaSessionDomainModel,
            reminderTime
        )

    )
}
