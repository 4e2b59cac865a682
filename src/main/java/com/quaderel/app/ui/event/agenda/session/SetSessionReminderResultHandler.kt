/*
 * After a reminder request finishes, sets ratingMediator to ReminderRemoved when reminderTime is
 * null and to ReminderSet otherwise. The Boolean result is ignored.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda
import sessionstate.ReminderRemoved
import sessionstate.ReminderSet

internal class SetSessionReminderResultHandler(private val viewModel: SessionDescriptionViewModel, private val reminderTime: Long?) : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (reminderTime) {
            null -> viewModel.ratingMediator.value = ReminderRemoved
            else -> viewModel.ratingMediator.value = ReminderSet
        }
    }
}
