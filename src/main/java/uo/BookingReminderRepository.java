package uo;

import android.content.Context;

import androidx.work.WorkManager;

import app.repository.SettingsRepository;
import java.util.List;
import jm.GetInboxMessagesUseCase;
import jm.ReservationReminderUpdate;
import settings.AppSettingsHolder;

/**
 * The reminders of the user's booking reservations (as the agenda's session reminders): an
 * accepted reservation keeps its start time under its key; a removed or canceled one loses it and
 * its scheduled reminder.
 */
public final class BookingReminderRepository {
    public static final String REMINDER_KEY_PREFIX = "_booking_reminder_key-";
    public static final String REMINDER_TAG_PREFIX = "booking_reminder_";

    public final Context context;
    public final SettingsRepository settings;

    public BookingReminderRepository(Context context, SettingsRepository settings) {
        this.context = context;
        this.settings = settings;
    }

    /** Applies the reminder updates that a reload of the reservations collected (ReservationSyncTask). */
    public final void updateReminders(List updates) {
        for (Object update : updates) {
            if (update instanceof ReservationReminderUpdate) {
                cancelReminder(((ReservationReminderUpdate) update).id);
            } else if (update instanceof GetInboxMessagesUseCase) {
                jm.BookingReservationDomainModel reservation = ((GetInboxMessagesUseCase) update).reservation;
                ((AppSettingsHolder) settings).preferences.edit().putLong(REMINDER_KEY_PREFIX + reservation.id, reservation.startTimestamp).commit();
            }
        }
    }

    public final void cancelReminder(int reservationId) {
        ((AppSettingsHolder) settings).preferences.edit().remove(REMINDER_KEY_PREFIX + reservationId).commit();
        WorkManager.getInstance(context).cancelAllWorkByTag(REMINDER_TAG_PREFIX + reservationId);
    }
}
