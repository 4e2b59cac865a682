package com.quaderel.domain.event.usecase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.event.domain.DeleteEventsDomainBody;
import app.repository.EventsRepository;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.Single;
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

    public final Single execute(DeleteEventsDomainBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        RoomDB database = ((EventsStorage) eventsRepository).database;
        return applySchedulers(Single.fromCallable(() -> {
            for (Object id : body.idsToDelete) {
                deleteLocalEvent(database, ((Number) id).intValue());
            }
            return Boolean.TRUE;
        }));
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
