package reminder

/**
 * Takes the reminder a user picked for an agenda session (SessionReminderPopup): minutes before
 * the session starts, or null to remove the reminder.
 */
interface SessionReminderListener {
    fun setSessionReminder(reminderTime: Long?)
}
