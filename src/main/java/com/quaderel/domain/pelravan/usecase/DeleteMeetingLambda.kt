/*
 * Clears the reminder state of a deleted meeting: work tagged with the meeting id is cancelled,
 * then its stored preference entry is removed.
 */
package com.quaderel.domain.pelravan.usecase

import settings.AppSettingsHolder
import om.DeletePelraVanMeetingParams
import r9.PelraVanReminderScheduler
import androidx.work.WorkManager

internal class DeleteMeetingLambda(
    private val useCase: DeletePelraVanMeetingUseCase,
    private val params: DeletePelraVanMeetingParams
) : Function1<Boolean?, Unit?> {
    override fun invoke(it: Boolean?): Unit? {
        val scheduler = useCase.reminderScheduler
        val meetingId = params.meetingId
        // This cast throws ClassCastException unless the scheduler is a PelraVanReminderScheduler,
        // whose context and settings the next steps need.
        val reminderScheduler = scheduler as PelraVanReminderScheduler
        WorkManager.getInstance(reminderScheduler.context).cancelAllWorkByTag("bm_reminder_" + meetingId)
        (reminderScheduler.settings as AppSettingsHolder).preferences.edit()
            .remove("_bm_meeting_key-" + meetingId).commit()
        // The incoming flag is ignored, so this runs the same whatever the prior step emitted.
        return Unit
    }
}
