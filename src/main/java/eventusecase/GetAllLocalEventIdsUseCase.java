/*
 * Reads every event_id from the events table through the storage's Room database and returns the
 * ids as a list. The query runs inside a Callable wrapped by applySchedulers, so it runs anew on
 * each subscription.
 */
package eventusecase;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import app.repository.EventsRepository;

import com.quaderel.data.storage.events.EventsStorage;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Ids of every event stored on the device (on logout their topics, channels and work are dropped).
 */
public final class GetAllLocalEventIdsUseCase extends UseCase {
    public final EventsRepository repository;

    public GetAllLocalEventIdsUseCase(SchedulersFacade schedulers, EventsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single<List<Integer>> execute() {
        // The cast requires the repository to be an EventsStorage.
        EventsStorage storage = (EventsStorage) repository;
        // fromCallable defers the query until subscription instead of running it here.
        return applySchedulers(Single.fromCallable(() -> {
            List<Integer> ids = new ArrayList<>();
            // Try-with-resources closes the cursor even if reading throws. With a single selected
            // column, index 0 is event_id. An empty table gives an empty list.
            try (Cursor cursor = storage.database.query(new SimpleSQLiteQuery("SELECT event_id FROM events"))) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getInt(0));
                }
            }
            return ids;
        }));
    }
}
