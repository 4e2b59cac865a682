package r9;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quaderel.wire.R;

/** Shows a business-matching meeting's reminder (PelraVanReminderScheduler schedules it). */
public final class PelraVanReminderWorker extends Worker {
    public static final String TITLE = "title";
    public static final String TEXT = "text";
    public static final String MEETING_ID = "meeting_id";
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
        manager.notify(REMINDER_NOTIFICATION_BASE + getInputData().getInt(MEETING_ID, 0), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(getInputData().getString(TITLE))
                .setContentText(getInputData().getString(TEXT))
                .setAutoCancel(true)
                .build());
        return Result.success();
    }

    private static final int REMINDER_NOTIFICATION_BASE = 700000;
}
