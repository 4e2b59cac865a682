package com.quaderel.data.storage.events;

import callables.QueryCallable;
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
import app.event.domain.LoadEventDomainBody;
import functions.MapFunction;
import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.b_2;
import io.reactivex.internal.operators.single.c_2;
import reactive.SingleOperator;
import remote.LeadScanRemoteApi;
import app.repository.EventsRepository;
import room.QueryTables;
import room.RxRoom;
import rxcore.CombineLatestUseCase;
import stdlib.StdlibUtils;
import streams.ObservableFilterMap;
import tagdomain.EventUserTagsDomainBody;
import tagdomain.ProfileTagSource;
import usertags.UserTagDao;

import java.util.List;

/**
 * Reads events, their components and user tags from the local database and
 * refreshes them from the remote API.
 */
public final class EventsStorage implements EventsRepository {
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
    /**
     * Returns every stored event, newest start first. This query has no placeholder, so it is
     * acquired with 0 arguments, while the filtered queries below pass 1 for their single "?".
     */
    public final c_2 getMyEvents() {
        QueryTables query = QueryTables.acquire(0, "SELECT * FROM events ORDER BY startDateTimestamp DESC");
        a_2 source = RxRoom.createSingle(new EventsQueryCallable(this.eventDao, query, 2));
        MapFunction mapper = new MapFunction(24, new EventsStorage$getMyEvents$1());
        return new c_2(source, mapper, 2);
    }
    /**
     * Lead-scan components of one event. Unlike the other component queries this one has no ORDER
     * BY, so row order is whatever the database returns.
     */
    public final c_2 getLocalTormeTorComponents(EventIdDomainBody eventIdDomainBody) {
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM components WHERE eventId=? AND componentName='TormeTorComponent'");
        // Index 1 is the query's only placeholder, the event id.
        query.bindLong(1, eventIdDomainBody.eventIdDomainBody);
        a_2 source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 3));
        MapFunction mapper = new MapFunction(18, new EventsStorage$getLocalTormeTorComponents$1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalResourceComponents(EventIdDomainBody eventIdDomainBody) {
        // `order` is back-quoted because ORDER is an SQL keyword; unquoted, the statement would
        // not parse.
        QueryTables query = QueryTables.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='WwwResourcesComponent' ORDER BY components.`order`");
        query.bindLong(1, eventIdDomainBody.eventIdDomainBody);
        a_2 source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 1));
        MapFunction mapper = new MapFunction(23, new EventsStorage$getLocalResourceComponents$1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalComponent(ComponentIdDomainBody componentIdDomainBody) {
        // component_id selects a single row, and LIMIT 1 keeps the result to at most one row even
        // if that id appeared twice.
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM components WHERE component_id=? LIMIT 1");
        query.bindLong(1, componentIdDomainBody.componentIdDomainBody);
        a_2 source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 4));
        MapFunction mapper = new MapFunction(19, EventsStorage$getLocalComponent$1.INSTANCE);
        return new c_2(source, mapper, 2);
    }

    /**
     * Fetches the user's events from the API and passes the response through the save step before
     * the result mapping, so a result is only produced after the save step has run on it.
     */
    public final c_2 loadMyEvents() {
        c_2 response = ((RestApiManager) this.api).getMyEvents();
        MapFunction saveMapper = new MapFunction(12, new EventsStorage$loadMyEvents$1(this));
        SingleOperator saved = new SingleOperator(response, saveMapper, 3);
        MapFunction resultMapper = new MapFunction(13, EventsStorage$loadMyEvents$2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }
    /**
     * Same query as getMyEvents, but as a stream. The table list names only "events", so writes to
     * that table trigger a re-query and writes to other tables do not.
     */
    public final ObservableFilterMap observeMyEvents() {
        EventsDao eventsDao = this.eventDao;
        QueryTables query = QueryTables.acquire(0, "SELECT * FROM events ORDER BY startDateTimestamp DESC");
        String[] tables = {"events"};
        EventsQueryCallable callable = new EventsQueryCallable(eventsDao, query, 1);
        f_2 source = RxRoom.createObservable(eventsDao.database, false, tables, callable);
        MapFunction mapper = new MapFunction(5, new EventsStorage$observeMyEvents$1());
        return new ObservableFilterMap(source, mapper, 2);
    }
    public final ObservableFilterMap observeEventWithComponents(EventIdDomainBody domainBody) {
        f_2 source = this.eventDao.observeEvent(domainBody.eventIdDomainBody);
        MapFunction mapper = new MapFunction(16, new EventsStorage$observeEventWithComponents$1());
        return new ObservableFilterMap(source, mapper, 2);
    }

    /**
     * The request body takes a list of ids, so the single event is wrapped in a one-element list.
     * The save step then receives the response list.
     */
    public final c_2 leaveEvent(EventIdDomainBody leavedEvent) {
        List eventIds = StdlibUtils.listOf(leavedEvent.eventIdDomainBody);
        RestApiManager restApi = (RestApiManager) this.api;
        LeaveEventsRequestBody body = new LeaveEventsRequestBody(eventIds);
        CombineLatestUseCase<List<LeaveEventResponse>> response = restApi.service.leaveEvents(body);
        MapFunction saveMapper = new MapFunction(20, new EventsStorage$leaveEvent$1(this));
        SingleOperator saved = new SingleOperator(response, saveMapper, 3);
        MapFunction resultMapper = new MapFunction(21, EventsStorage$leaveEvent$2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 loadUserTags(ProfileTagSource profileTagSource) {
        c_2 response = ((RestApiManager) this.api).loadUserTags(profileTagSource);
        // The save step is given the same profileTagSource that was sent to the API, together with
        // the response.
        MapFunction saveMapper = new MapFunction(14, new EventsStorage$loadUserTags$1(this, profileTagSource));
        SingleOperator saved = new SingleOperator(response, saveMapper, 0);
        MapFunction resultMapper = new MapFunction(15, EventsStorage$loadUserTags$2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }

    /**
     * Re-queried whenever user_tags changes. Rows are filtered by event id but not sorted.
     */
    public final ObservableFilterMap observeUserTags(EventUserTagsDomainBody domainBody) {
        UserTagDao tagDao = this.userTagDao;
        QueryTables query = QueryTables.acquire(1, "SELECT user_tags.* FROM user_tags WHERE eventId=?");
        query.bindLong(1, domainBody.eventUserTagsDomainBody);
        String[] tables = {"user_tags"};
        QueryCallable callable = new QueryCallable(28, tagDao, query);
        f_2 source = RxRoom.createObservable(tagDao.database, false, tables, callable);
        MapFunction mapper = new MapFunction(11, EventsStorage$observeUserTags$1.INSTANCE);
        return new ObservableFilterMap(source, mapper, 2);
    }

    /**
     * One-shot read of a single event row by id, next to the streaming observeEventWithComponents.
     */
    public final c_2 getLocalEventWithComponents(EventIdDomainBody domainBody) {
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM events WHERE event_id=?");
        query.bindLong(1, domainBody.eventIdDomainBody);
        a_2 source = RxRoom.createSingle(new EventsQueryCallable(this.eventDao, query, 4));
        MapFunction mapper = new MapFunction(8, EventsStorage$getLocalEventWithComponents$1.INSTANCE);
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalAttendeeComponents(EventIdDomainBody domainBody) {
        QueryTables query = QueryTables.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='AttendeesComponent' ORDER BY components.`order`");
        query.bindLong(1, domainBody.eventIdDomainBody);
        a_2 source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 0));
        MapFunction mapper = new MapFunction(4, new EventsStorage$getLocalAttendeeComponents$1());
        return new c_2(source, mapper, 2);
    }

    /**
     * Takes a raw event id rather than an EventIdDomainBody, unlike the other component readers.
     */
    public final c_2 getLocalPelraVanComponents(int eventId) {
        QueryTables query = QueryTables.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='PelraVanComponent' ORDER BY components.`order`");
        query.bindLong(1, eventId);
        a_2 source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 7));
        MapFunction mapper = new MapFunction(17, new EventsStorage$getLocalPelraVanComponents$1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 getLocalPartnerComponents(EventIdDomainBody domainBody) {
        QueryTables query = QueryTables.acquire(1,
                "SELECT * FROM components WHERE eventId=? AND componentName='PartnerComponent' ORDER BY components.`order`");
        query.bindLong(1, domainBody.eventIdDomainBody);
        a_2 source = RxRoom.createSingle(new ComponentsQueryCallable(this.componentDao, query, 8));
        MapFunction mapper = new MapFunction(22, new EventsStorage$getLocalPartnerComponents$1());
        return new c_2(source, mapper, 2);
    }

    public final c_2 loadEventDays(EventIdDomainBody domainBody) {
        c_2 response = ((RestApiManager) this.api).getEventDays(domainBody);
        // The save step gets the domain body as well as the response, so the stored days are
        // written against the requested event.
        MapFunction saveMapper = new MapFunction(6, new EventsStorage$loadEventDays$1(this, domainBody));
        SingleOperator saved = new SingleOperator(response, saveMapper, 3);
        MapFunction resultMapper = new MapFunction(7, EventsStorage$loadEventDays$2.INSTANCE);
        return new c_2(saved, resultMapper, 2);
    }

    public final c_2 loadEventWithComponents(LoadEventDomainBody loadEventDomainBody) {
        RestApiManager restApi = (RestApiManager) this.api;
        int eventId = loadEventDomainBody.eventId;
        // Fetch the event and its components together
        b_2 zipped = CombineLatestUseCase.zip(restApi.getEvent(eventId), restApi.getComponents(eventId), new CombineFunction(17));
        // Both requests use the same eventId, so the pair handed to the save step describes one
        // event; the save step also receives the original loadEventDomainBody.
        MapFunction saveMapper = new MapFunction(9, new EventsStorage$loadEventWithComponents$2(loadEventDomainBody, this));
        SingleOperator saved = new SingleOperator(zipped, saveMapper, 3);
        MapFunction resultMapper = new MapFunction(10, new EventsStorage$loadEventWithComponents$3());
        return new c_2(saved, resultMapper, 2);
    }
}
