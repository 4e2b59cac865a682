/*
 * Implements the events repository on top of a Room database and a REST client, returning RxJava
 * Single and Observable chains. Local reads share one shape: acquire a query with as many bind
 * slots as it has placeholders, bind the id at index 1, let Room run it, then map the rows. Remote
 * loads share another: call the REST manager, pass the response to a success callback built with
 * this storage object, then map it to the result. Because doOnSuccess runs its callback before
 * emitting, that callback finishes before subscribers receive the value. Deletion goes through a
 * static helper on the delete use case.
 */
package com.quaderel.data.storage.events;

import app.tasks.DatabaseQueryTask;
import combiners.CombineFunction;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.event.LeaveEventResponse;
import com.quaderel.data.rest.model.event.LeaveEventsRequestBody;
import app.component.domain.ComponentIdDomainBody;
import dao.ComponentsQueryCallable;
import dao.EventDao;
import dao.EventsDao;
import dao.EventsQueryCallable;
import dao.LeadScanDao;
import app.event.domain.EventIdDomainBody;
import app.event.domain.DeleteEventsDomainBody;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import app.event.domain.LoadEventDomainBody;
import functions.MapFunction;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Observable;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import remote.LeadScanRemoteApi;
import app.repository.EventsRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import io.reactivex.internal.operators.single.SingleDoAfterSuccess;
import kotlin.collections.CollectionsKt;
import tags.UserTagsDomainBody;
import usertags.UserTagDao;

import java.util.List;
import io.reactivex.internal.operators.observable.ObservableMap;
import persistence.QueryTables;

/**
 * Reads events, their components and user tags from the local database and
 * refreshes them from the remote API.
 */
public final class EventsStorage implements EventsRepository {
    /**
     * Read directly only by deleteEvents; the query methods reach the database through their DAOs
     * instead.
     */
    public final RoomDB database;
    public final EventsDao eventDao;
    public final LeadScanDao componentDao;
    public final UserTagDao userTagDao;
    public final EventDao unavailabilityDao;
    public final LeadScanRemoteApi api;
    public EventsStorage(RoomDB database, LeadScanDao componentDao, EventsDao eventDao, EventDao unavailabilityDao, UserTagDao userTagDao, LeadScanRemoteApi api) {
        this.database = database;
        this.eventDao = eventDao;
        this.componentDao = componentDao;
        this.userTagDao = userTagDao;
        this.unavailabilityDao = unavailabilityDao;
        this.api = api;
    }
    public final c_2 getMyEvents() {
        // Has no placeholders, so 0 bind slots are acquired. Unlike observeMyEvents, this emits
        // once and does not react to later changes to the events table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY startDateTimestamp DESC", 0);
        Single source = RxRoom.createSingle(new EventsQueryCallable(this.eventDao, query, 2));
        MapFunction mapper = new MapFunction(24, new EventsStorageGetMyEvents1());
        return new c_2(source, mapper, 2);
    }
    public final c_2 getLocalTormeTorComponents(EventIdDomainBody eventIdDomainBody) {
        // The component type is fixed in the SQL literal, so only the event id is bound. Unlike
        // the resource, attendee, PelraVan and partner queries, this one has no ORDER BY, so row
        // order is whatever SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM components WHERE eventId=? AND componentName='TormeTorComponent'", 1);
        query.bindLong(1, eventIdDomainBody.eventId);
        Single source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 3));
        MapFunction mapper = new MapFunction(18, new EventsStorageGetLocalTormeTorComponents1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalResourceComponents(EventIdDomainBody eventIdDomainBody) {
        // The backquotes around order are needed because ORDER is an SQL keyword; without them the
        // statement would fail to parse.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM components WHERE eventId=? AND componentName='WwwResourcesComponent' ORDER BY components.`order`", 1);
        query.bindLong(1, eventIdDomainBody.eventId);
        Single source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 1));
        MapFunction mapper = new MapFunction(23, new EventsStorageGetLocalResourceComponents1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalComponent(ComponentIdDomainBody componentIdDomainBody) {
        // LIMIT 1 caps the result at one row even if several components share the id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM components WHERE component_id=? LIMIT 1", 1);
        query.bindLong(1, componentIdDomainBody.componentId);
        Single source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 4));
        MapFunction mapper = new MapFunction(19, EventsStorageGetLocalComponent1.INSTANCE);
        return new c_2(source, mapper, 2);
    }

    /**
     * An API error skips the success callback and the result mapper and reaches the subscriber as
     * an error.
     */
    public final c_2 loadMyEvents() {
        Single response = ((RestApiManager) this.api).getMyEvents();
        MapFunction saveMapper = new MapFunction(12, new EventsStorageLoadMyEvents1(this));
        Single saved = new SingleDoOnSuccess(response, saveMapper);
        MapFunction resultMapper = new MapFunction(13, EventsStorageLoadMyEvents2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }
    /**
     * Same query as getMyEvents, but as a Room observable: it emits the current list and re-runs
     * the query whenever the events table is invalidated. The false argument tells Room not to run
     * the query inside a transaction.
     */
    public final Observable observeMyEvents() {
        EventsDao eventsDao = this.eventDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY startDateTimestamp DESC", 0);
        String[] tables = {"events"};
        EventsQueryCallable callable = new EventsQueryCallable(eventsDao, query, 1);
        Observable source = RxRoom.createObservable(eventsDao.database, false, tables, callable);
        MapFunction mapper = new MapFunction(5, new EventsStorageObserveMyEvents1());
        return new ObservableMap(source, mapper);
    }
    public final Observable observeEventWithComponents(EventIdDomainBody domainBody) {
        // Each emission from the DAO stream is mapped on its own, so the result stays live for as
        // long as that stream does.
        Observable source = this.eventDao.observeEvent(domainBody.eventId);
        MapFunction mapper = new MapFunction(16, new EventsStorageObserveEventWithComponents1());
        return new ObservableMap(source, mapper);
    }

    public final c_2 leaveEvent(EventIdDomainBody leavedEvent) {
        // The single id is wrapped in a one-element list because the request body takes a list of
        // ids.
        List eventIds = CollectionsKt.listOf(leavedEvent.eventId);
        RestApiManager restApi = (RestApiManager) this.api;
        LeaveEventsRequestBody body = new LeaveEventsRequestBody(eventIds);
        // Calls the REST manager's API object directly instead of a wrapper method on the manager,
        // as the other loads do.
        Single<List<LeaveEventResponse>> response = restApi.getApi().leaveEvents(body);
        MapFunction saveMapper = new MapFunction(20, new EventsStorageLeaveEvent1(this));
        Single saved = new SingleDoOnSuccess(response, saveMapper);
        MapFunction resultMapper = new MapFunction(21, EventsStorageLeaveEvent2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }

    public final Single loadUserTags(UserTagsDomainBody profileTagSource) {
        Single response = ((RestApiManager) this.api).getUserTagsFromEvent(profileTagSource);
        // Same fetch, callback and map chain as loadMyEvents, except the callback also receives
        // the request body. The return type is Single because c_2 is returned where a Single is
        // expected.
        MapFunction saveMapper = new MapFunction(14, new EventsStorageLoadUserTags1(this, profileTagSource));
        Single saved = new SingleDoOnSuccess(response, saveMapper);
        MapFunction resultMapper = new MapFunction(15, EventsStorageLoadUserTags2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }

    public final Observable observeUserTags(UserTagsDomainBody domainBody) {
        UserTagDao tagDao = this.userTagDao;
        // QueryTables.acquire takes the bind count first, the reverse of RoomSQLiteQuery.acquire.
        // The listed table makes the stream re-query whenever user_tags changes.
        QueryTables query = QueryTables.acquire(1, "SELECT user_tags.* FROM user_tags WHERE eventId=?");
        query.bindLong(1, domainBody.eventId);
        String[] tables = {"user_tags"};
        DatabaseQueryTask callable = new DatabaseQueryTask(28, tagDao, query);
        Observable source = RxRoom.createObservable(tagDao.database, false, tables, callable);
        MapFunction mapper = new MapFunction(11, EventsStorageObserveUserTags1.INSTANCE);
        return new ObservableMap(source, mapper);
    }

    public final c_2 getLocalEventWithComponents(EventIdDomainBody domainBody) {
        // Reads one event row by id, once per subscription.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id=?", 1);
        query.bindLong(1, domainBody.eventId);
        Single source = RxRoom.createSingle(new EventsQueryCallable(this.eventDao, query, 4));
        MapFunction mapper = new MapFunction(8, EventsStorageGetLocalEventWithComponents1.INSTANCE);
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalAttendeeComponents(EventIdDomainBody domainBody) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM components WHERE eventId=? AND componentName='AttendeesComponent' ORDER BY components.`order`", 1);
        query.bindLong(1, domainBody.eventId);
        Single source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 0));
        MapFunction mapper = new MapFunction(4, new EventsStorageGetLocalAttendeeComponents1());
        return new c_2(source, mapper, 2);
    }

    /**
     * Takes a bare int instead of an EventIdDomainBody; otherwise it matches the other ordered
     * component queries.
     */
    public final c_2 getLocalPelraVanComponents(int eventId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM components WHERE eventId=? AND componentName='PelraVanComponent' ORDER BY components.`order`", 1);
        query.bindLong(1, eventId);
        Single source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 7));
        MapFunction mapper = new MapFunction(17, new EventsStorageGetLocalPelraVanComponents1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalPartnerComponents(EventIdDomainBody domainBody) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM components WHERE eventId=? AND componentName='PartnerComponent' ORDER BY components.`order`", 1);
        query.bindLong(1, domainBody.eventId);
        Single source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 8));
        MapFunction mapper = new MapFunction(22, new EventsStorageGetLocalPartnerComponents1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 loadEventDays(EventIdDomainBody domainBody) {
        Single response = ((RestApiManager) this.api).getEventDays(domainBody);
        // The callback gets the request body as well as this storage, so it knows which event the
        // days belong to.
        MapFunction saveMapper = new MapFunction(6, new EventsStorageLoadEventDays1(this, domainBody));
        Single saved = new SingleDoOnSuccess(response, saveMapper);
        MapFunction resultMapper = new MapFunction(7, EventsStorageLoadEventDays2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 loadEventWithComponents(LoadEventDomainBody loadEventDomainBody) {
        RestApiManager restApi = (RestApiManager) this.api;
        int eventId = loadEventDomainBody.eventId;
        // Fetch the event and its components together
        Single zipped = Single.zip(restApi.getEvent(eventId), restApi.getComponents(eventId), new CombineFunction(17));
        // The callback gets the original request body and this storage, so the event id is
        // available alongside both responses.
        MapFunction saveMapper = new MapFunction(9, new EventsStorageLoadEventWithComponents2(loadEventDomainBody, this));
        Single saved = new SingleDoOnSuccess(zipped, saveMapper);
        MapFunction resultMapper = new MapFunction(10, new EventsStorageLoadEventWithComponents3());
        return new c_2(saved, resultMapper, 2);
    }

    /** Deletes the events and their components from the device; gives Unit. */
    public final Single deleteEvents(DeleteEventsDomainBody body) {
        // fromCallable defers every delete until subscription, and an exception from any delete
        // becomes the Single's error. Ids deleted before a failure are not restored, because each
        // delete is a separate call.
        return Single.fromCallable(() -> {
            for (Object id : body.idsToDelete) {
                // Each id is cast to Number, so any boxed numeric type is accepted, while a
                // non-numeric element throws ClassCastException. An empty list returns Unit
                // without touching the database.
                DeleteEventsUseCase.deleteLocalEvent(database, ((Number) id).intValue());
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
