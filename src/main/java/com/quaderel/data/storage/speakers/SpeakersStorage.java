package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import cp.SpeakersSearchParams;

import dp.LoadSpeakersDomainBody;
import dp.ObserveSpeakersDomainBody;

import et.ObservableFilterMap;

import ft.SingleFlatMapOperator;

import h1.QueryDatabase;
import h1.QueryTables;
import h1.RxQueryFactory;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import app.speakers.query.SpeakerCategoriesDao;
import app.speakers.query.SpeakerDatabaseHolder;
import app.speakers.query.SpeakerQueryCallable;

import qj.SpeakerDetailsModel;
import qj.SpeakerDomainModel2;

import app.repository.SpeakerRepository;

import vj.RestApi;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.tasks.DatabaseQueryTask;

import zk.SpeakerLambdaAdapter;

public final class SpeakersStorage implements SpeakerRepository {

    public final RoomDB database;
    public final RestApi restApi;
    public final SpeakerDatabaseHolder speakersDao;
    public final SpeakerCategoriesDao speakerCategoriesDao;

    public SpeakersStorage(
        RoomDB database,
        SpeakerCategoriesDao speakerCategoriesDao,
        SpeakerDatabaseHolder speakersDao,
        RestApi restApi
    ) {
        this.database = database;
        this.restApi = restApi;
        this.speakersDao = speakersDao;
        this.speakerCategoriesDao = speakerCategoriesDao;
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        SpeakerDatabaseHolder dao = this.speakersDao;
        // The full joined rows for the component are read just to decide whether data is loaded.
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speakerComponentId=?");
        query.bindLong(1, componentId);
        a_2 speakers = RxQueryFactory.createSingle(new SpeakerQueryCallable(dao, query, 4));
        return new c_2(speakers, new SpeakerLambdaAdapter(2, SpeakersStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    @Override
    public final c_2 searchSpeakers(SpeakersSearchParams params) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        // SQLite binds each positional ? separately. The same text is therefore bound four times,
        // once for each LIKE column, after the component id. With a null text none of the LIKEs
        // match, so no speakers are returned.
        QueryTables query = QueryTables.acquire(5,
            "SELECT * FROM speakers WHERE speakerComponentId=? AND (firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR position LIKE '%' || ? || '%' OR company LIKE '%' || ? || '%')");
        query.bindLong(1, params.componentId);
        String text = params.text;
        if (text == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, text);
        }
        if (text == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, text);
        }
        if (text == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, text);
        }
        if (text == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, text);
        }
        a_2 speakers = RxQueryFactory.createSingle(new SpeakerQueryCallable(dao, query, 0));
        return new c_2(speakers, new SpeakerLambdaAdapter(3, new SpeakersStorage$searchSpeakers$1()), 2);
    }

    public final c_2 loadSpeaker(int eventId, String speakerId) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speaker_id=? LIMIT 1");
        query.bindString(1, speakerId);
        a_2 localSpeaker = RxQueryFactory.createSingle(new SpeakerQueryCallable(dao, query, 1));
        // The local lookup is passed to a step that also receives the event id and speaker id, and
        // its result is mapped again before returning.
        c_2 speaker = new c_2(
            localSpeaker,
            new SpeakerLambdaAdapter(6, new SpeakersStorage$loadSpeaker$1(this, eventId, speakerId)),
            0
        );
        return new c_2(speaker, new SpeakerLambdaAdapter(7, SpeakersStorage$loadSpeaker$2.INSTANCE), 2);
    }

    @Override
    public final ObservableFilterMap observeSpeaker(String speakerId) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speaker_id=? LIMIT 1");
        query.bindString(1, speakerId);
        // Details live in their own table, so it is observed too, and changes to details re-emit
        // the speaker.
        String[] tables = {"speakers", "speaker_details"};
        SpeakerQueryCallable callable = new SpeakerQueryCallable(dao, query, 3);
        f_2 speaker = RxQueryFactory.createObservable(dao.database, false, tables, callable);
        return new ObservableFilterMap(speaker, new SpeakerLambdaAdapter(1, new SpeakersStorage$observeSpeaker$1()), 2);
    }

    @Override
    public final c_2 loadSpeakers(LoadSpeakersDomainBody body) {
        c_2 remoteSpeakers = ((RestApiManager) this.restApi).getSpeakers(body.eventId, body.componentId);
        SingleFlatMapOperator savedSpeakers = new SingleFlatMapOperator(
            remoteSpeakers,
            new SpeakerLambdaAdapter(9, new SpeakersStorage$loadSpeakers$1(this, body)),
            3
        );
        return new c_2(savedSpeakers, new SpeakerLambdaAdapter(10, SpeakersStorage$loadSpeakers$2.INSTANCE), 2);
    }

    @Override
    public final ObservableFilterMap observeSpeakers(ObserveSpeakersDomainBody body) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speakerComponentId=?");
        query.bindLong(1, body.componentId);
        String[] tables = {"speakers", "speaker_details"};
        SpeakerQueryCallable callable = new SpeakerQueryCallable(dao, query, 2);
        f_2 speakers = RxQueryFactory.createObservable(dao.database, false, tables, callable);
        // The observed rows go through two stages, the first function and then the second, before
        // they reach subscribers.
        ObservableFilterMap filteredSpeakers = new ObservableFilterMap(
            speakers,
            new SpeakerLambdaAdapter(4, SpeakersStorage$observeSpeakers$1.INSTANCE),
            2
        );
        return new ObservableFilterMap(filteredSpeakers, new SpeakerLambdaAdapter(5, new SpeakersStorage$observeSpeakers$2()), 2);
    }

    @Override
    public final ObservableFilterMap observeSpeakerCategoriesFromDatabase(int sessionId) {
        SpeakerCategoriesDao categoriesDao = this.speakerCategoriesDao;
        // The INNER JOINs drop session rows whose category or speaker is missing. The sc_ and ssj_
        // aliases keep the category and join columns apart from the speakers.* columns. `order` is
        // quoted because ORDER is an SQL keyword.
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_categories.id as sc_id, speaker_categories.title as sc_title, speaker_categories.`order` as sc_order, speaker_categories.visibleInDetails as sc_visibleInDetails, speaker_categories.visibleOnList as sc_visibleOnList, session_speaker_join.`order` as ssj_speakerOrder FROM session_speaker_join INNER JOIN speaker_categories ON session_speaker_join.speakerCategoryId = speaker_categories.id INNER JOIN speakers ON session_speaker_join.speakerId = speakers.speaker_id WHERE session_speaker_join.sessionId=?");
        query.bindLong(1, sessionId);
        // All three joined tables are observed, so a change to any of them re-runs the query.
        String[] tables = {"session_speaker_join", "speaker_categories", "speakers"};
        DatabaseQueryTask task = new DatabaseQueryTask(26, categoriesDao, query);
        f_2 categories = RxQueryFactory.createObservable(categoriesDao.database, false, tables, task);
        return new ObservableFilterMap(categories, new SpeakerLambdaAdapter(8, new SpeakersStorage$observeSpeakerCategoriesFromDatabase$1()), 2);
    }

    /**
     * The speaker and its details are written inside one outer transaction. If the details insert
     * throws, the outer transaction is never marked successful, so ending it rolls back the
     * speaker row too.
     */
    public final void saveSpeakerWithDetails(SpeakerDomainModel2 speakerWithDetails) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryDatabase speakerDatabase = dao.database;
        speakerDatabase.beginTransaction();
        try {
            dao.insertSpeaker(speakerWithDetails.speaker);
            SpeakerDetailsModel details = speakerWithDetails.details;
            // When details are null, only the speaker row is written.
            if (details != null) {
                // Details are written in a nested transaction of their own
                QueryDatabase detailsDatabase = dao.database;
                detailsDatabase.assertNotSuspendingTransaction();
                detailsDatabase.beginTransaction();
                try {
                    dao.speakerDetailsInsertionAdapter.insert(details);
                    detailsDatabase.setTransactionSuccessful();
                } finally {
                    detailsDatabase.endTransaction();
                }
            }
            // This line is reached only if both inserts finished without throwing. Marking success
            // any earlier would commit a speaker whose details failed.
            speakerDatabase.setTransactionSuccessful();
        } finally {
            speakerDatabase.endTransaction();
        }
    }
}
