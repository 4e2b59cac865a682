package work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.quaderel.app.common.work.worker.LoadRemainingEventComponentsWorker;

/**
 * The app's background work (WorkManager): the remaining components of an event load in a worker
 * tagged "load_components_worker_tag_<eventId>".
 */
public final class WorkRepository {
    public final Context context;
    /** The worker that loads an event's remaining components (MapWorkerFactory builds it). */
    public Class<? extends androidx.work.ListenableWorker> componentsWorker = LoadRemainingEventComponentsWorker.class;

    public WorkRepository(Context context) {
        this.context = context;
    }

    /** Enqueues (once per event at a time) the loading of the event's remaining components. */
    public void handleEventWork(int eventId) {
        if (componentsWorker == null) {
            return;
        }
        String tag = "load_components_worker_tag_" + eventId;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(componentsWorker)
                .setInputData(new Data.Builder().putInt("event_id", eventId).build())
                .addTag(tag)
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.KEEP, request);
    }
}
