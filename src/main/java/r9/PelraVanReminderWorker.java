package r9;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaderel.wire.R;

import java.util.concurrent.TimeUnit;

/**
 * Shows a business-matching meeting's reminder (PelraVanReminderScheduler schedules it) or an agenda session's
 * (AgendaSessionReminderRepository): the notification's tag, the key of the id given, keeps their ids apart.
 */
public final class PelraVanReminderWorker extends Worker {
    public static final String TITLE = "title";
    public static final String TEXT = "text";
    public static final String MEETING_ID = "meeting_id";
    public static final String SESSION_ID = "session_id";
    public static final String CHANNEL_ID = "bm_reminders";

    public PelraVanReminderWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Meeting reminders", NotificationManager.IMPORTANCE_HIGH));
        String idKey = getInputData().hasKeyWithValueOfType(SESSION_ID, Integer.class) ? SESSION_ID : MEETING_ID;
        manager.notify(idKey, REMINDER_NOTIFICATION_BASE + getInputData().getInt(idKey, 0), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(getInputData().getString(TITLE))
                .setContentText(getInputData().getString(TEXT))
                .setAutoCancel(true)
                .build());
        return Result.success();
    }

    private static final int REMINDER_NOTIFICATION_BASE = 700000;

    /**
     * Shows data's notification at the time given (ms), as the one unique work named tag (and tagged so), in place of
     * any earlier one; none when that time is past.
     */
    static void schedule(Context context, String tag, long at, Data data) {
        long delay = at - System.currentTimeMillis();
        if (delay < 0) {
            WorkManager.getInstance(context).cancelUniqueWork(tag);
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PelraVanReminderWorker.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .addTag(tag)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request);
    }
}
