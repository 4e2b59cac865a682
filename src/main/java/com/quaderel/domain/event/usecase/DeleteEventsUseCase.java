package com.quaderel.domain.event.usecase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.event.domain.DeleteEventsDomainBody;
import app.repository.EventsRepository;

import com.quaderel.data.database.RoomDB;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Removes events and their components from the device (not from the user's events on the backend).
 */
public final class DeleteEventsUseCase extends UseCase {
    public final EventsRepository eventsRepository;

    public DeleteEventsUseCase(SchedulersFacade schedulers, EventsRepository _eventsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_eventsRepository, "_eventsRepository");
        eventsRepository = _eventsRepository;
    }

    @SuppressWarnings("unchecked")
    public final Single execute(DeleteEventsDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        // No ids: true at once; else the storage deletes them and its Unit becomes true.
        AttendEventUseCaseExecute1 delete = new AttendEventUseCaseExecute1(this);
        return applySchedulers(Single.just(body)
                .flatMap(request -> (SingleSource<Object>) delete.invoke(request))
                .map(done -> done instanceof Unit ? DeleteEventsUseCaseExecute2.INSTANCE.invoke(done) : done));
    }

    /** Deletes one event row and its components in one transaction. */
    public static void deleteLocalEvent(RoomDB database, int eventId) {
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.runInTransaction(() -> {
            db.delete("components", "eventId=?", new Object[]{eventId});
            db.delete("events", "event_id=?", new Object[]{eventId});
        });
    }
}
