package r9;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkManager;

import app.repository.SettingsRepository;

import attendance.SessionAttendance;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import settings.AppSettingsHolder;

/**
 * The reminders of agenda sessions (local notifications). A session's reminder time is kept under
 * "_agenda_reminder_key-<sessionId>" (the key the session screen reads). Also imported as
 * reminders.AgendaSessionReminderRepository. Not the same thing as reminder.GeneralReminderRepository
 * (MainViewModel's and the log-out's holder of all reminders).
 */
public final class AgendaSessionReminderRepository {
    public static final String REMINDER_KEY_PREFIX = "_agenda_reminder_key-";
    /** Tag of a session's scheduled reminder work, like the meetings' "bm_reminder_<id>". */
    public static final String REMINDER_TAG_PREFIX = "agenda_reminder_";

    public final Context context;
    public final SettingsRepository settings;

    public AgendaSessionReminderRepository(Context context, SettingsRepository settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Applies the event's my-schedule updates (the attendance changes sent for it): a session that
     * was left loses its reminder; a joined session keeps whatever reminder it has.
     */
    public final void updateReminder(EventDomainModel event, List updates) {
        for (Object update : updates) {
            if (update instanceof SessionAttendance) {
                SessionAttendance attendance = (SessionAttendance) update;
                if (!"join".equals(attendance.actionType)) {
                    cancelReminder(attendance.agendaSessionId);
                }
            }
        }
    }

    /**
     * Keeps the session's reminder time (minutes before it starts) under its key (the one the session screen reads) and
     * schedules its notification then, as the meetings' are (PelraVanReminderScheduler): none when that time is past;
     * null removes it and cancels its work.
     */
    public final void setReminder(EventDomainModel event, agenda2.AgendaSessionDomainModel session, Long reminderTime) {
        if (reminderTime == null) { cancelReminder(session.sessionId); return; }
        ((AppSettingsHolder) settings).preferences.edit().putLong(REMINDER_KEY_PREFIX + session.sessionId, reminderTime).commit();
        String time = new DateTime(session.dateStartTimestamp, DateTimeZone.forID(event.timezone)).toString("HH:mm");
        Data data = new Data.Builder()
                .putString(PelraVanReminderWorker.TITLE, event.name)
                .putString(PelraVanReminderWorker.TEXT, session.name + " at " + time)
                .putInt(PelraVanReminderWorker.SESSION_ID, session.sessionId)
                .build();
        PelraVanReminderWorker.schedule(context, REMINDER_TAG_PREFIX + session.sessionId,
                session.dateStartTimestamp - TimeUnit.MINUTES.toMillis(reminderTime), data);
    }

    /** Drops the stored reminder time of a session and cancels its scheduled work. */
    public final void cancelReminder(int sessionId) {
        ((AppSettingsHolder) settings).preferences.edit().remove(REMINDER_KEY_PREFIX + sessionId).commit();
        WorkManager.getInstance(context).cancelAllWorkByTag(REMINDER_TAG_PREFIX + sessionId);
    }
}
