/*
 * Implements the unavailability repository by building every operation on the stored event row
 * read from Room. getEventDaysSingle reads that row and passes it through two mapping steps, the
 * second carrying the event id; loadUnavailability and sendUnavailability both start from it.
 * observeUnavailability repeats the same read with its own mapper, then switches to an Observable.
 * Sending prepares a value, runs a success callback on it, then maps it to the result.
 */
package com.quaderel.data.storage.events;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.attendee.AttendeeDao;
import dao.EventDao;
import dao.EventsDao;
import dao.EventsQueryCallable;
import app.event.domain.EventIdDomainBody;
import functions.FunctionAdapter;
import functions.MapFunction;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import remote.LeadScanRemoteApi;
import app.repository.SettingsRepository;
import repository.UnavailabilityRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import unavailabilitydomain.UnavailabilityDomainBody;
import persistence.QueryTables;

public final class UnavailabilityStorage implements UnavailabilityRepository {
    public final RoomDB database;
    public final LeadScanRemoteApi api;
    public final EventDao componentDao;
    public final EventsDao eventDao;
    public final AttendeeDao attendeeDao;
    public final SettingsRepository apiService;
    public UnavailabilityStorage(RoomDB database, LeadScanRemoteApi api, EventDao componentDao, EventsDao eventDao, AttendeeDao attendeeDao, SettingsRepository apiService) {
        this.database = database;
        this.api = api;
        this.componentDao = componentDao;
        this.eventDao = eventDao;
        this.attendeeDao = attendeeDao;
        this.apiService = apiService;
    }
    /**
     * Room runs the event query once per subscription. Both adapters then run in order on the row,
     * and the second also receives eventId. If the query fails, neither adapter runs.
     */
    public final c_2 getEventDaysSingle(int eventId) {
        EventsDao eventsDao = this.eventDao;
        RoomSQLiteQuery qt = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id=?", 1);
        qt.bindLong(1, eventId);
        Single eventsQueryCallable = RxRoom.createSingle(new EventsQueryCallable(eventsDao, qt, 3));
        c_2 events = new c_2(eventsQueryCallable, new FunctionAdapter(1, UnavailabilityStorage$getEventDaysSingle$1.INSTANCE), 2);
        return new c_2(events, new FunctionAdapter(2, new UnavailabilityStorage$getEventDaysSingle$2(eventId)), 2);
    }
    public final c_2 loadUnavailability(EventIdDomainBody domainBody) {
        Single it = getEventDaysSingle(domainBody.eventId);
        // The mapper holds this storage and the request body, so it can combine the event days
        // with the requested event.
        MapFunction mapFunction = new MapFunction(27, new UnavailabilityStorage$loadUnavailability$1(this, domainBody));
        return new c_2(it, mapFunction, 0);
    }

    public final io.reactivex.Observable observeUnavailability(EventIdDomainBody eventIdDomainBody) {
        RoomSQLiteQuery qt = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id=?", 1);
        qt.bindLong(1, eventIdDomainBody.eventId);
        Single eventsQueryCallable = RxRoom.createSingle(new EventsQueryCallable(this.eventDao, qt, 3));
        c_2 events = new c_2(eventsQueryCallable, new MapFunction(25, UnavailabilityStorage$observeUnavailability$1.INSTANCE), 2);
        // SingleFlatMapObservable waits for the one-shot event read, then subscribes to the
        // Observable the mapper builds from its result. Any later emissions therefore come from
        // that inner Observable, not from this query.
        return new io.reactivex.internal.operators.mixed.SingleFlatMapObservable(events, new MapFunction(26, new UnavailabilityStorage$observeUnavailability$2(this, eventIdDomainBody)));
    }

    public final c_2 sendUnavailability(UnavailabilityDomainBody domainBody) {
        Single it = getEventDaysSingle(domainBody.eventId);
        MapFunction mapFunction = new MapFunction(28, new UnavailabilityStorage$sendUnavailability$1(this, domainBody));
        c_2 prepared = new c_2(it, mapFunction, 0);
        mapFunction = new MapFunction(29, new UnavailabilityStorage$sendUnavailability$2(this, domainBody));
        // doOnSuccess passes on the prepared value unchanged. The final adapter therefore maps
        // what the preparation step produced, not anything the callback returns. If the callback
        // throws, the chain fails instead.
        Single sent = new SingleDoOnSuccess(prepared, mapFunction);
        FunctionAdapter resultFunction = new FunctionAdapter(0, UnavailabilityStorage$sendUnavailability$3.INSTANCE);
        return new c_2(sent, resultFunction, 2);
    }
}
