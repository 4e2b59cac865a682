/*
 * Serves agenda sessions, attendances, attachments, tickets and discussion posts by combining Room
 * DAOs, a schedule store and the REST client behind the sessions and thread repository interfaces.
 * Database reads come in two shapes: one-shot Singles built with RxRoom.createSingle, and observe
 * methods built with RxRoom.createObservable that re-run their query whenever one of the listed
 * tables is written. Network calls go through RestApiManager and attach success callbacks built
 * with this storage, then hand the result to a further mapping step. Event-scoped loads begin with
 * scheduleStore.loadEvent and pass the event to a loader object that holds the ids.
 */
package com.quaderel.data.storage.agenda;

import android.content.Context;

import app.agenda.AgendaReservationDao;

import agenda2.ObserveNestedAgendaSessionsDomainBody;

import agendastore.ChannelSource;
import agendastore.IndexedFunction;
import agendastore.SaveAttendancesCallable;
import agendastore.SessionsRepository;

import ol.ChangeMyScheduleDomainBody;

import app.tasks.DatabaseQueryTask;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import databaseaccess.ComponentsDatabaseQuery;
import app.speakers.query.SpeakerDatabaseHolder;

import discussion.DeletePostArgument;
import app.session.domain.UpdateSessionDiscussionPostLikeStatusDomainBody;
import app.session.domain.LoadSessionDiscussionPostsDomainBody;
import app.session.domain.SendSessionDiscussionPostDomainBody;

import dao.EventDao;
import eventdata.ScheduleStore;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.c_2;

import java.util.List;

import io.reactivex.Observable;

import remote.LeadScanRemoteApi;

import app.repository.SettingsRepository;
import app.repository.ThreadRepository;

import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;

import sessiondb.AttachmentsDao;
import sessiondb.AttendancesDao;
import app.database.insert.DiscussionPostDao;
import sessiondb.MySessionsDao;
import sessiondb.MySessionsQuery;
import app.database.insert.SessionTicketDao;
import sessiondb.SessionsDao;
import sessiondb.SessionsQuery;
import app.database.insert.SpeakerJoinDao;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFromCallable;

import app.speakers.SpeakerDao;

import app.agenda.tickets.BuyAgendaSessionTicketDomainBody;
import app.agenda.tickets.DeleteAgendaSessionTicketDomainBody;

/**
 * Holds no mutable state of its own; every method builds a fresh reactive chain from the final
 * dependencies set in the constructor, so instances can be shared between callers.
 */
public final class SessionsStorage implements ThreadRepository, SessionsRepository {

    public final Context context;
    public final ScheduleStore scheduleStore;
    public final SettingsRepository discussionStore;
    public final SessionsDao sessionsDao;
    public final EventDao eventDao;
    public final AttachmentsDao attachmentsDao;
    public final AttendancesDao attendancesDao;
    public final SpeakerJoinDao speakerJoinDao;
    public final AgendaReservationDao myScheduleDao;
    public final SessionTicketDao ticketsDao;
    public final DiscussionPostDao discussionPostDao;
    public final MySessionsDao mySessionsDao;
    public final SpeakerDatabaseHolder speakerDatabaseHolder;
    public final SpeakerDao speakerDao;
    /**
     * Typed as LeadScanRemoteApi, but every network method in this class casts it to
     * RestApiManager, so the injected object must be a RestApiManager or each such call throws
     * ClassCastException.
     */
    public final LeadScanRemoteApi api;
    public final RoomDB database;

    public SessionsStorage(
        Context context,
        RoomDB database,
        ScheduleStore scheduleStore,
        EventDao eventDao,
        MySessionsDao mySessionsDao,
        AttachmentsDao attachmentsDao,
        AttendancesDao attendancesDao,
        SessionsDao sessionsDao,
        DiscussionPostDao discussionPostDao,
        SessionTicketDao ticketsDao,
        SpeakerJoinDao speakerJoinDao,
        ComponentsDatabaseQuery componentsDatabaseQuery,
        SpeakerDatabaseHolder speakerDatabaseHolder,
        AgendaReservationDao myScheduleDao,
        SpeakerDao speakerDao,
        LeadScanRemoteApi api,
        SettingsRepository discussionStore
    ) {
        // Each dependency is stored exactly as passed, with no null checks, so a missing
        // dependency only fails later, inside whichever method first uses it.
        this.context = context;
        this.scheduleStore = scheduleStore;
        this.discussionStore = discussionStore;
        this.sessionsDao = sessionsDao;
        this.eventDao = eventDao;
        this.attachmentsDao = attachmentsDao;
        this.attendancesDao = attendancesDao;
        this.speakerJoinDao = speakerJoinDao;
        this.myScheduleDao = myScheduleDao;
        this.ticketsDao = ticketsDao;
        this.discussionPostDao = discussionPostDao;
        this.mySessionsDao = mySessionsDao;
        this.speakerDatabaseHolder = speakerDatabaseHolder;
        this.speakerDao = speakerDao;
        this.api = api;
        this.database = database;
    }

    @Override
    public Single buySessionTicket(BuyAgendaSessionTicketDomainBody argument) {
        // The success callback sees the server response before it reaches the outer wrapper; if
        // the request fails, the callback is skipped and the error flows on, and if the callback
        // throws, the chain ends in that error instead.
        Single request = ((RestApiManager) this.api).buyAgendaSessionTicket(argument);
        SessionsStorage$buySessionTicket$1 onSuccess = new SessionsStorage$buySessionTicket$1(this);
        Single saved = new SingleDoOnSuccess(request, new ChannelSource(6, onSuccess));
        return new c_2(saved, new ChannelSource(7, SessionsStorage$buySessionTicket$2.INSTANCE), 2);
    }

    @Override
    public c_2 deleteSessionDiscussionPost(DeletePostArgument argument) {
        Single request = ((RestApiManager) this.api).deleteSessionDiscussionPost(argument);
        SessionsStorage$deleteSessionDiscussionPost$1 onSuccess =
            new SessionsStorage$deleteSessionDiscussionPost$1(this, argument);
        // Unlike the ticket-purchase callback, this one captures the argument as well as this
        // storage, so it knows which post the request named.
        Single deleted = new SingleDoOnSuccess(request, new IndexedFunction(24, onSuccess));
        return new c_2(deleted, new IndexedFunction(25, SessionsStorage$deleteSessionDiscussionPost$2.INSTANCE), 2);
    }

    @Override
    public Single deleteSessionTicket(DeleteAgendaSessionTicketDomainBody argument) {
        Single request = ((RestApiManager) this.api).deleteAgendaSessionTicket(argument);
        SessionsStorage$deleteSessionTicket$1 onSuccess = new SessionsStorage$deleteSessionTicket$1(this, argument);
        // Returns the response itself with only the success side effect attached; there is no
        // second mapping step here, unlike buySessionTicket.
        return new SingleDoOnSuccess(request, new IndexedFunction(29, onSuccess));
    }

    @Override
    public c_2 getMySessionsFromDB(int eventId) {
        // Uses the DAO's own prepared query rather than an inline one; the mapper gets this
        // storage so it can use the other dependencies while converting rows.
        Single mySessions = mySessionsDao.getMySessions(eventId);
        SessionsStorage$getMySessionsFromDB$1 mapper = new SessionsStorage$getMySessionsFromDB$1(this);
        return new c_2(mySessions, new ChannelSource(4, mapper), 2);
    }

    @Override
    public c_2 getSessionsAttendancesFromEvent(int eventId) {
        AttendancesDao dao = attendancesDao;
        // The argument count given to acquire must match the number of placeholders, and binding
        // indices start at 1; here the single eventId fills the one placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions_attendances WHERE eventId=?", 1);
        query.bindLong(1, eventId);
        // A one-shot read: the query runs once per subscription and does not re-emit when
        // sessions_attendances later changes, unlike the observe methods below.
        Single attendances = RxRoom.createSingle(new DatabaseQueryTask(23, dao, query));
        SessionsStorage$getSessionsAttendancesFromEvent$1 mapper =
            new SessionsStorage$getSessionsAttendancesFromEvent$1();
        return new c_2(attendances, new ChannelSource(3, mapper), 2);
    }

    @Override
    public c_2 getSessionsForSpeakerFromDatabase(String speakerId) {
        SessionsDao dao = this.sessionsDao;
        // DISTINCT keeps a session from repeating when the join table holds the same
        // session-speaker pair twice, e.g. two rows (5, "s1") would otherwise yield session 5
        // twice; session_id closes the ORDER BY so ties on timeStart and order still sort the same
        // way each time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT sessions.* FROM sessions INNER JOIN session_speaker_join ON sessions.session_id=session_speaker_join.sessionId WHERE session_speaker_join.speakerId=? ORDER BY timeStart, `order`, session_id", 1);
        query.bindString(1, speakerId);
        Single sessions = RxRoom.createSingle(new SessionsQuery(dao, query, 4));
        SessionsStorage$getSessionsForSpeakerFromDatabase$1 mapper =
            new SessionsStorage$getSessionsForSpeakerFromDatabase$1(this);
        return new c_2(sessions, new IndexedFunction(19, mapper), 2);
    }

    @Override
    public c_2 getSessionsFromEventFromDB(int eventId) {
        SessionsDao dao = this.sessionsDao;
        // Although written as a LEFT JOIN, the WHERE test on components.eventId drops sessions
        // whose component row is missing: a session with agendaComponentId 9 and no component 9
        // gets a null eventId, which never equals the bound value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT sessions.* FROM sessions LEFT JOIN components ON sessions.agendaComponentId = components.component_id WHERE components.eventId=?", 1);
        query.bindLong(1, eventId);
        Single sessions = RxRoom.createSingle(new SessionsQuery(dao, query, 3));
        SessionsStorage$getSessionsFromEventFromDB$1 mapper = new SessionsStorage$getSessionsFromEventFromDB$1(this);
        return new c_2(sessions, new ChannelSource(0, mapper), 2);
    }

    @Override
    public Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody argument) {
        // argument.component must be non-null, otherwise reading its id throws before any query is
        // built.
        int componentId = argument.component.id;
        SessionsDao dao = this.sessionsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE agendaComponentId=?", 1);
        query.bindLong(1, componentId);
        // Fetches every session row of the component; the mapper that follows turns that list into
        // the loaded flag, so an empty list is the case it must handle.
        Single sessions = RxRoom.createSingle(new SessionsQuery(dao, query, 5));
        return new c_2(sessions, new IndexedFunction(20, SessionsStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    @Override
    public c_2 loadMySchedule(int eventId) {
        // The event is loaded first and the loader, which holds eventId, builds the schedule from
        // it; a failing event load means the loader never runs.
        Single event = scheduleStore.loadEvent(eventId);
        SessionsStorage$loadMySchedule$1 loader = new SessionsStorage$loadMySchedule$1(this, eventId);
        return new c_2(event, new ChannelSource(8, loader), 0);
    }

    @Override
    public c_2 loadSession(int eventId, int componentId, int sessionId) {
        // Same shape as loadMySchedule, but the loader carries all three ids so it can pick one
        // session within the event and component.
        Single event = scheduleStore.loadEvent(eventId);
        SessionsStorage$loadSession$1 loader = new SessionsStorage$loadSession$1(this, eventId, componentId, sessionId);
        return new c_2(event, new IndexedFunction(23, loader), 0);
    }

    @Override
    public Single loadSessionDiscussionPosts(LoadSessionDiscussionPostsDomainBody argument) {
        RestApiManager restApi = (RestApiManager) this.api;
        int componentId = argument.componentId;
        int sessionId = argument.sessionId;
        // The three ids are passed separately rather than as the argument object, while the
        // success callback receives the whole argument.
        Single request = restApi.getSessionDiscussionPosts(argument.eventId, componentId, sessionId);
        SessionsStorage$loadSessionDiscussionPosts$1 onSuccess =
            new SessionsStorage$loadSessionDiscussionPosts$1(this, argument);
        Single saved = new SingleDoOnSuccess(request, new IndexedFunction(21, onSuccess));
        return new c_2(saved, new IndexedFunction(22, SessionsStorage$loadSessionDiscussionPosts$2.INSTANCE), 2);
    }

    @Override
    public Observable observeAttachmentsFromSession(int sessionId) {
        AttachmentsDao dao = attachmentsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT * FROM session_attachments WHERE agendaSessionId = ? ORDER BY name COLLATE NOCASE", 1);
        query.bindLong(1, sessionId);
        String[] tables = {"session_attachments"};
        DatabaseQueryTask callable = new DatabaseQueryTask(21, dao, query);
        // The boolean false means the query is not run inside a transaction; every write to
        // session_attachments re-runs it and emits a fresh, name-sorted list, compared without
        // regard to case.
        Observable attachments = RxRoom.createObservable(dao.database, false, tables, callable);
        SessionsStorage$observeAttachmentsFromSession$1 mapper = new SessionsStorage$observeAttachmentsFromSession$1();
        return new ObservableMap(attachments, new IndexedFunction(26, mapper));
    }

    @Override
    public Observable observeMySessions(int eventId) {
        MySessionsDao dao = this.mySessionsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT sessions.* FROM sessions INNER JOIN my_sessions ON sessions.session_id=my_sessions.sessionId LEFT JOIN components ON sessions.agendaComponentId = components.component_id WHERE components.eventId=?", 1);
        query.bindLong(1, eventId);
        // A write to any of these tables re-runs the query and emits again; the list covers more
        // tables than the SQL names, and unlike the two methods below it includes components
        // because this query joins it.
        String[] tables = {"event_days", "session_tickets", "my_sessions", "sessions_attendances", "session_speaker_join",
            "speakers", "speaker_categories", "sessions", "components"};
        MySessionsQuery callable = new MySessionsQuery(dao, query, 1);
        Observable sessions = RxRoom.createObservable(dao.database, false, tables, callable);
        SessionsStorage$observeMySessions$1 mapper = new SessionsStorage$observeMySessions$1(this);
        return new ObservableMap(sessions, new ChannelSource(9, mapper));
    }

    @Override
    public Observable observeNestedSessions(ObserveNestedAgendaSessionsDomainBody parentSession) {
        SessionsDao dao = this.sessionsDao;
        // Selects children by agendaSessionParentId only, so only direct children of the given
        // session are returned, not deeper descendants.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE agendaSessionParentId=?", 1);
        query.bindLong(1, parentSession.agendaSessionId);
        String[] tables = {"event_days", "session_tickets", "my_sessions", "sessions_attendances", "session_speaker_join",
            "speakers", "speaker_categories", "sessions"};
        SessionsQuery callable = new SessionsQuery(dao, query, 1);
        Observable sessions = RxRoom.createObservable(dao.database, false, tables, callable);
        SessionsStorage$observeNestedSessions$1 mapper = new SessionsStorage$observeNestedSessions$1(this);
        Observable mapped = new ObservableMap(sessions, new ChannelSource(5, mapper));
        // The SQL has no ORDER BY, so the row order depends on the database; this second map runs
        // on the output of the first mapping step.
        return new ObservableMap(mapped, new ChannelSource(14, SessionsStorage$sortSessions$1.INSTANCE));
    }

    @Override
    public Observable observeSession(int sessionId) {
        SessionsDao dao = this.sessionsDao;
        // Queries a single session by id and re-emits on any write to the listed tables, even when
        // that session itself did not change.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE session_id=?", 1);
        query.bindLong(1, sessionId);
        String[] tables = {"event_days", "session_tickets", "my_sessions", "sessions_attendances", "session_speaker_join",
            "speakers", "speaker_categories", "sessions"};
        SessionsQuery callable = new SessionsQuery(dao, query, 0);
        Observable sessions = RxRoom.createObservable(dao.database, false, tables, callable);
        // Each query result is turned into a Maybe; results whose Maybe completes empty are
        // dropped instead of reaching the mapper, and with delayErrors false an error ends the
        // stream at once.
        Observable filtered = new ObservableFlatMapMaybe(sessions, new ChannelSource(1, SessionsStorage$observeSession$1.INSTANCE), false);
        SessionsStorage$observeSession$2 mapper = new SessionsStorage$observeSession$2(this);
        return new ObservableMap(filtered, new ChannelSource(2, mapper));
    }

    @Override
    public Single saveAttendancesAndChangeMyScheduleLocally(ChangeMyScheduleDomainBody argument) {
        // SingleFromCallable defers the save until subscription and runs it on the subscribing
        // thread; the schedule-change step is attached only after it, so a failing save means that
        // step never runs.
        SaveAttendancesCallable saveAttendances = new SaveAttendancesCallable(this, argument);
        Single saved = new SingleFromCallable(saveAttendances);
        SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2 changeSchedule =
            new SessionsStorage$saveAttendancesAndChangeMyScheduleLocally$2(this, argument);
        return new c_2(saved, new ChannelSource(15, changeSchedule), 2);
    }

    @Override
    public Single sendSessionDiscussionPost(SendSessionDiscussionPostDomainBody argument) {
        int eventId = argument.eventId;
        int componentId = argument.componentId;
        int sessionId = argument.sessionId;
        String message = argument.message;
        boolean anonymous = argument.isAnonymous;
        // The anonymous flag is read from isAnonymous and sent with the message; the success
        // callback gets only this storage, not the argument.
        Single request = ((RestApiManager) this.api)
            .sendSessionDiscussionPost(eventId, componentId, sessionId, message, anonymous);
        SessionsStorage$sendSessionDiscussionPost$1 onSuccess = new SessionsStorage$sendSessionDiscussionPost$1(this);
        Single saved = new SingleDoOnSuccess(request, new IndexedFunction(27, onSuccess));
        return new c_2(saved, new IndexedFunction(28, SessionsStorage$sendSessionDiscussionPost$2.INSTANCE), 2);
    }

    @Override
    public c_2 sendSessionsAttendances(int eventId, List attendances) {
        // The event is loaded before the attendance list is sent; the sender captures eventId,
        // this storage and the list as given.
        Single event = scheduleStore.loadEvent(eventId);
        SessionsStorage$sendSessionsAttendances$1 sender =
            new SessionsStorage$sendSessionsAttendances$1(eventId, this, attendances);
        return new c_2(event, new ChannelSource(16, sender), 0);
    }

    @Override
    public Single updateSessionDiscussionPostIsLikedStatus(UpdateSessionDiscussionPostLikeStatusDomainBody argument) {
        int eventId = argument.eventId;
        int componentId = argument.componentId;
        int sessionId = argument.sessionId;
        int postId = argument.postId;
        boolean liked = argument.isLiked;
        // The API takes the liked flag first and the ids afterwards, a different order from the
        // argument's fields.
        Single request = ((RestApiManager) this.api)
            .updateSessionDiscussionPostIsLikedStatus(liked, eventId, componentId, sessionId, postId);
        SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$1 first =
            new SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$1(this, argument);
        // Runs at subscription, before the request is made, so the first callback acts before any
        // server answer arrives.
        Single firstStep = new SingleDoOnSubscribe(request, new ChannelSource(10, first));
        SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$2 second =
            new SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$2(this, argument);
        // Runs only when the request succeeds.
        Single secondStep = new SingleDoOnSuccess(firstStep, new ChannelSource(11, second));
        SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$3 third =
            new SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$3(this, argument);
        // This error callback wraps the success step, so it runs both when the request fails and
        // when the success callback throws.
        Single thirdStep = new SingleDoOnError(secondStep, new ChannelSource(12, third));
        // The final map runs only on success, after all three callbacks have had their turn.
        return new SingleMap(thirdStep,
            new ChannelSource(13, SessionsStorage$updateSessionDiscussionPostIsLikedStatus$1$4.INSTANCE));
    }
}
