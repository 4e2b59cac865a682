/*
 * Applies a list of meeting updates to reminder state once the event has been loaded. A reminder
 * update writes a value under the meeting's preference key and schedules a reminder unless the
 * lookup for its tag shows the reminder is already enqueued. A removal deletes that key and passes
 * the tag to k_2.z(context).w.
 */
package com.quaderel.domain.pelravan.usecase

import ak.AppSettingsHolder
import androidx.work.WorkInfo
import io.reactivex.Single
import pm.MeetingRemoval
import pm.MeetingReminderUpdate
import pm.MeetingUpdate
import r9.PelraVanReminderScheduler
import w1.z_2
import app.database.migration.k_2

internal class LoadMeetingUpdatesLambda(private val useCase: LoadPelraVanMeetingsUseCase) :
    Function1<List<MeetingUpdate>, Single<Unit>> {
    override fun invoke(meetingUpdates: List<MeetingUpdate>): Single<Unit> {
        return useCase.eventLoader.loadEvent().map { optionalEvent ->
            val scheduler = useCase.reminderScheduler as PelraVanReminderScheduler
            // If the loaded event is absent, !! throws and the returned Single fails before any
            // update is applied.
            optionalEvent.value!!.let { event ->
                meetingUpdates.forEach {
                    val context = scheduler.context
                    val settings = scheduler.settings
                    if (it is MeetingReminderUpdate) {
                        (settings as AppSettingsHolder).preferences.edit()
                            .putLong("_bm_meeting_key-" + it.meeting.id, 900000L).commit()
                        // An IllegalStateException from the lookup or get() skips only this
                        // update, and the remaining updates still run.
                        try {
                            val workInfos = k_2.z(context).A("bm_reminder_" + it.meeting.id).get() as List<*>
                            // A reminder is scheduled when the lookup returns no entries, or when
                            // the first entry's b is anything but ENQUEUED; later entries are not
                            // checked.
                            if (workInfos.isEmpty()) {
                                scheduler.schedule(event, it.meeting)
                            } else if ((workInfos[0] as z_2).b != WorkInfo.State.ENQUEUED) {
                                scheduler.schedule(event, it.meeting)
                            }
                        } catch (e: IllegalStateException) {
                            // The reminder state could not be read; this update is skipped.
                        }
                    } else if (it is MeetingRemoval) {
                        (settings as AppSettingsHolder).preferences.edit()
                            .remove("_bm_meeting_key-" + it.id).commit()
                        k_2.z(context).w("bm_reminder_" + it.id)
                        settings.preferences.edit().remove("_bm_meeting_key-" + it.id).commit()
                    }
                }
            }
        }
    }
}
