package app.agenda

/**
 * Argument of UpdateRemindersForAgendaSessionsUseCase: the my-schedule updates whose reminders are
 * set for the current event (MyScheduleEventSaveCallable hands them to the reminder repository).
 * Also named myschedule.MyScheduleUpdates (typealias) and ol.UpdateRemindersDomainBody.
 */
data class EventSaveDomainBody(
    @JvmField val reminderOption: List<Any?>
)
