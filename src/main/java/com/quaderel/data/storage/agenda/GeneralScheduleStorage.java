/*
 * Keeps an agenda component's sessions in the local database and serves them as reactive streams.
 * loadAgenda reads the stored event to find its speakers components, then passes those ids and the
 * request to AgendaSessionsLoader, which fetches the sessions and saves them.
 * observeAgendaSessions and observeAgendaComponents are Room queries wrapped by RxRoom, so they
 * emit again whenever one of their listed tables changes. A load that writes those tables
 * therefore reaches open observers without any direct call between the methods.
 */
package com.quaderel.data.storage.agenda;

import android.content.Context;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import agendabody.LoadAgendaDomainBody;

import agendaqueries.AgendaComponentsQuery;

import app.database.insert.SessionTicketDao;
import app.database.insert.SpeakerJoinDao;
import app.repository.DeviceRepository;
import app.speakers.SpeakerDao;
import app.speakers.query.SpeakerDatabaseHolder;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import dao.ComponentsQueryCallable;
import dao.EventDao;
import dao.LeadScanDao;

import eventdata.ScheduleStore;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ll.GeneralScheduleDomainBody;

import sessiondb.AttachmentsDao;
import sessiondb.SessionsDao;
import sessiondb.SessionsQuery;

import settings.AppSettingsHolder;

/**
 * The general schedule: loads an agenda component's sessions from the server into the database
 * (AgendaSessionsLoader, SaveAgendaSessionsCallback) and observes them grouped by day
 * (AgendaSessionsByDayGrouper), and observes the event's agenda components.
 */
public final class GeneralScheduleStorage implements DeviceRepository {

    public final Context context;
    public final RoomDB database;
    public final AppSettingsHolder appSettings;
    public final RestApiManager restApi;
    /**
     * Source of the stored event, which loadAgenda reads by event id before any network call.
     */
    public final ScheduleStore scheduleStore;
    /**
     * Runs the components query for observeAgendaComponents, and its database is the one RxRoom
     * watches for that stream.
     */
    public final LeadScanDao componentDao;
    /**
     * Serves both the root-sessions query and the full-record lookup that follows it in
     * observeAgendaSessions.
     */
    public final SessionsDao sessionsDao;
    public final EventDao eventDao;
    public final SpeakerDatabaseHolder speakerDatabaseHolder;
    public final SpeakerDao speakerDao;
    public final SpeakerJoinDao speakerJoinDao;
    public final AttachmentsDao attachmentsDao;
    public final SessionTicketDao ticketsDao;

    /**
     * The constructor only stores its collaborators; nothing is loaded or queried until a method
     * is called.
     */
    public GeneralScheduleStorage(
        Context context,
        RoomDB database,
        AppSettingsHolder appSettings,
        RestApiManager restApi,
        ScheduleStore scheduleStore,
        LeadScanDao componentDao,
        SessionsDao sessionsDao,
        EventDao eventDao,
        SpeakerDatabaseHolder speakerDatabaseHolder,
        SpeakerDao speakerDao,
        SpeakerJoinDao speakerJoinDao,
        AttachmentsDao attachmentsDao,
        SessionTicketDao ticketsDao
    ) {
        this.context = context;
        this.database = database;
        this.appSettings = appSettings;
        this.restApi = restApi;
        this.scheduleStore = scheduleStore;
        this.componentDao = componentDao;
        this.sessionsDao = sessionsDao;
        this.eventDao = eventDao;
        this.speakerDatabaseHolder = speakerDatabaseHolder;
        this.speakerDao = speakerDao;
        this.speakerJoinDao = speakerJoinDao;
        this.attachmentsDao = attachmentsDao;
        this.ticketsDao = ticketsDao;
    }

    /**
     * Fetches the sessions of the agenda component and replaces the stored ones; true once saved.
     * The stored event gives the speakers components the response's speakers belong to.
     */
    public final Single loadAgenda(LoadAgendaDomainBody domainBody) {
        // Emits the stored event with its components as a list. When no event is stored, the list
        // is empty and the loader gets no speakers component ids.
        Single<List> event = scheduleStore.loadEvent(domainBody.eventId);
        GeneralScheduleStorage$loadAgenda$1 speakerComponents = new GeneralScheduleStorage$loadAgenda$1();
        AgendaSessionsLoader loader = new AgendaSessionsLoader(this, domainBody);
        // Nothing runs until subscription. flatMap makes the fetch wait for the event read, so a
        // failed event read fails the load before any request is sent.
        return event.map(speakerComponents::invoke).flatMap(loader::invoke);
    }

    /**
     * The agenda component's sessions (children inside their parent) grouped by day, days in date
     * order; emits again whenever one of the tables read changes.
     */
    public final Observable observeAgendaSessions(GeneralScheduleDomainBody domainBody) {
        SessionsDao dao = this.sessionsDao;
        // Only top-level sessions are selected; children are reached through the full-record
        // lookup. session_id breaks ties between sessions with the same start time and order, so
        // the order stays stable. The 1 is the number of bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT * FROM sessions WHERE agendaComponentId=? AND agendaSessionParentId IS NULL ORDER BY timeStart, `order`, session_id", 1);
        query.bindLong(1, domainBody.agendaComponentId);
        // Every table the full-record mapping reads is listed. A change to tickets, attendance, my
        // schedule or speakers therefore emits a new list, not just a change to sessions.
        String[] tables = {"event_days", "session_tickets", "my_sessions", "sessions_attendances", "session_speaker_join",
            "speakers", "speaker_categories", "sessions"};
        // false means the query is not run inside a transaction. Each table change re-runs the
        // whole query.
        Observable<List> rows = RxRoom.createObservable(dao.database, false, tables, new SessionsQuery(dao, query, 2));
        GeneralScheduleStorage$observeAgendaSessions$1 fullRecords = new GeneralScheduleStorage$observeAgendaSessions$1(this);
        AgendaSessionsByDayGrouper grouper = new AgendaSessionsByDayGrouper(this);
        // Rows become full records first and are then grouped. Both maps run on every emission, so
        // each table change rebuilds the whole grouping.
        return rows.map(fullRecords::invoke).map(grouper::invoke);
    }

    /** The event's agenda components in their order. */
    public final Observable observeAgendaComponents(AgendaComponentsQuery agendaComponentsQuery) {
        LeadScanDao dao = this.componentDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT * FROM components WHERE eventId=? AND componentName='AgendaComponent' ORDER BY components.`order`", 1);
        query.bindLong(1, agendaComponentsQuery.eventId);
        String[] tables = {"components"};
        // Room watches whole tables, so a change to any component row emits again, including rows
        // of other events.
        Observable<List> components = RxRoom.createObservable(dao.database, false, tables, new ComponentsQueryCallable(dao, query, 5));
        ComponentDomainModelsMapper mapper = new ComponentDomainModelsMapper();
        return components.map(mapper::invoke);
    }
}
