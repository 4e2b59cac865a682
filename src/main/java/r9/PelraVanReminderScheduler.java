package r9;

import android.content.Context;

import androidx.work.Data;

import app.repository.SettingsRepository;

import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import settings.AppSettingsHolder;

/**
 * The reminders of accepted business-matching meetings (local notifications): each meeting's
 * reminder is work tagged "bm_reminder_<meetingId>" that shows a notification a while before the
 * meeting starts; how long before (ms) is kept under "_bm_meeting_key-<meetingId>" (15 minutes
 * unless set). The meeting lambdas cancel the work and drop the key when a meeting goes.
 */
public final class PelraVanReminderScheduler {
    public static final String REMINDER_TAG_PREFIX = "bm_reminder_";
    public static final String REMINDER_KEY_PREFIX = "_bm_meeting_key-";
    public static final long DEFAULT_REMINDER_BEFORE = 900000L;

    public final Context context;
    public final SettingsRepository settings;

    public PelraVanReminderScheduler(Context context, SettingsRepository settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Schedules the meeting's reminder in place of any earlier one; a meeting with no time, or whose reminder time is past, gets none. */
    public final void schedule(EventDomainModel event, PelraVanMeetingDomainModel meeting) {
        if (meeting.startTime == null) {
            return;
        }
        long before = ((AppSettingsHolder) settings).preferences.getLong(REMINDER_KEY_PREFIX + meeting.id, DEFAULT_REMINDER_BEFORE);
        boolean received = meeting.receiver.id.equals(((AppSettingsHolder) settings).getUserId());
        String other = received ? meeting.sender.firstName + " " + meeting.sender.lastName
                : meeting.receiver.firstName + " " + meeting.receiver.lastName;
        String time = new DateTime(meeting.startTime, DateTimeZone.forID(event.timezone)).toString("HH:mm");
        String place = meeting.placeTag != null ? meeting.placeTag.name : meeting.customPlace;
        Data data = new Data.Builder()
                .putString(PelraVanReminderWorker.TITLE, event.name)
                .putString(PelraVanReminderWorker.TEXT, "Meeting with " + other + " at " + time + (place != null ? ", " + place : ""))
                .putInt(PelraVanReminderWorker.MEETING_ID, meeting.id)
                .build();
        PelraVanReminderWorker.schedule(context, REMINDER_TAG_PREFIX + meeting.id, meeting.startTime - before, data);
    }
}
