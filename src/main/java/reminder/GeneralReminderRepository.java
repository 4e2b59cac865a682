package reminder;

import android.content.Context;

/**
 * Holds what the agenda reminders (local notifications) are scheduled with. MainViewModel keeps it
 * for the reminder debug state; no member of it is called yet.
 */
public final class GeneralReminderRepository {
    public final Context context;

    public GeneralReminderRepository(Context context) {
        this.context = context;
    }
}
