/*
 * Provides speaker data for event components and sessions from the local Room database and
 * refreshes it from the remote API. Speaker lookups left-join speakers with speaker_details, so
 * each row carries a speaker together with its optional details. One-off reads return RxRoom
 * Singles, while the observe methods return Observables that re-query when their listed tables
 * change. loadSpeaker reads the local row first and hands it to a flat-map step that supplies the
 * final Single. loadSpeakers attaches a success callback to the REST call. saveSpeakerWithDetails
 * writes a speaker and, when present, its details inside one outer transaction.
 */
package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import cp.SpeakersSearchParams;

import dp.LoadSpeakersDomainBody;
import dp.ObserveSpeakersDomainBody;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Observable;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import app.speakers.SpeakerDao;
import app.speakers.query.SpeakerDatabaseHolder;
import app.speakers.query.SpeakerQueryCallable;

import qj.SpeakerDetailsDomainModel;
import qj.SpeakerDomainModel2;

import app.repository.SpeakersRepository;

import remote.LeadScanRemoteApi;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.tasks.DatabaseQueryTask;

import zk.SpeakerLambdaAdapter;
import io.reactivex.internal.operators.observable.ObservableMap;
import persistence.QueryDatabase;
import persistence.QueryTables;

public final class SpeakersStorage implements SpeakersRepository {

    public final RoomDB database;
    public final LeadScanRemoteApi restApi;
    /**
     * This object serves every speaker query, holds the database that the speaker observers watch,
     * and supplies insertSpeaker and the details insertion adapter used when saving.
     */
    public final SpeakerDatabaseHolder speakersDao;
    /**
     * In the code here this DAO is read only by observeSpeakerCategoriesFromDatabase.
     */
    public final SpeakerDao speakerCategoriesDao;

    /**
     * Parameters arrive as database, categories DAO, speakers holder, then API, which is not the
     * field order; all four fields are final and set only here.
     */
    public SpeakersStorage(
        RoomDB database,
        SpeakerDao speakerCategoriesDao,
        SpeakerDatabaseHolder speakersDao,
        LeadScanRemoteApi restApi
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
        // The LEFT JOIN keeps speakers that have no speaker_details row, and their detail columns
        // come back as NULL.
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speakerComponentId=?");
        query.bindLong(1, componentId);
        Single speakers = RxRoom.createSingle(new SpeakerQueryCallable(dao, query, 4));
        return new c_2(speakers, new SpeakerLambdaAdapter(2, SpeakersStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    @Override
    public final c_2 searchSpeakers(SpeakersSearchParams params) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        // Each LIKE needs its own ?, so the same text fills four placeholders; acquire is given 5
        // to cover these plus the component id.
        QueryTables query = QueryTables.acquire(5,
            "SELECT * FROM speakers WHERE speakerComponentId=? AND (firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR position LIKE '%' || ? || '%' OR company LIKE '%' || ? || '%')");
        query.bindLong(1, params.componentId);
        String text = params.text;
        // With the text "ann", each column is tested against '%ann%', and SQLite's default LIKE
        // ignores ASCII case, so a first name of Anna matches. A null text makes every pattern
        // NULL, so no speaker matches.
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
        Single speakers = RxRoom.createSingle(new SpeakerQueryCallable(dao, query, 0));
        return new c_2(speakers, new SpeakerLambdaAdapter(3, new SpeakersStorage$searchSpeakers$1()), 2);
    }

    public final c_2 loadSpeaker(int eventId, String speakerId) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speaker_id=? LIMIT 1");
        // Speakers are looked up by speaker_id, a string key bound with bindString, and LIMIT 1
        // returns at most one joined row.
        query.bindString(1, speakerId);
        Single localSpeaker = RxRoom.createSingle(new SpeakerQueryCallable(dao, query, 1));
        // SingleFlatMap passes the local result to the loadSpeaker$1 lambda, built with this
        // storage, the event id and the speaker id, and subscribes to the Single it returns. An
        // error from the local read skips that lambda entirely.
        Single speaker = new SingleFlatMap(
            localSpeaker,
            new SpeakerLambdaAdapter(6, new SpeakersStorage$loadSpeaker$1(this, eventId, speakerId))
        );
        // loadSpeaker$2 only sees the value produced by the flat-map step, not the raw local row.
        return new c_2(speaker, new SpeakerLambdaAdapter(7, SpeakersStorage$loadSpeaker$2.INSTANCE), 2);
    }

    @Override
    public final Observable observeSpeaker(String speakerId) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speaker_id=? LIMIT 1");
        query.bindString(1, speakerId);
        // Both joined tables are watched, so saving either the speaker or its details re-emits the
        // row.
        String[] tables = {"speakers", "speaker_details"};
        SpeakerQueryCallable callable = new SpeakerQueryCallable(dao, query, 3);
        Observable speaker = RxRoom.createObservable(dao.database, false, tables, callable);
        return new ObservableMap(speaker, new SpeakerLambdaAdapter(1, new SpeakersStorage$observeSpeaker$1()));
    }

    @Override
    public final c_2 loadSpeakers(LoadSpeakersDomainBody body) {
        Single remoteSpeakers = ((RestApiManager) this.restApi).getSpeakers(body.eventId, body.componentId);
        Single savedSpeakers = new SingleDoOnSuccess(
            remoteSpeakers,
            new SpeakerLambdaAdapter(9, new SpeakersStorage$loadSpeakers$1(this, body))
        );
        // The loadSpeakers$1 success callback holds this storage and the body and finishes before
        // loadSpeakers$2 receives the response.
        return new c_2(savedSpeakers, new SpeakerLambdaAdapter(10, SpeakersStorage$loadSpeakers$2.INSTANCE), 2);
    }

    @Override
    public final Observable observeSpeakers(ObserveSpeakersDomainBody body) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speakerComponentId=?");
        query.bindLong(1, body.componentId);
        String[] tables = {"speakers", "speaker_details"};
        SpeakerQueryCallable callable = new SpeakerQueryCallable(dao, query, 2);
        Observable speakers = RxRoom.createObservable(dao.database, false, tables, callable);
        // The two map stages run in sequence: observeSpeakers$1 handles each emitted list first,
        // and observeSpeakers$2 receives its output. Swapping the stages changes the input each
        // one sees.
        Observable filteredSpeakers = new ObservableMap(
            speakers,
            new SpeakerLambdaAdapter(4, SpeakersStorage$observeSpeakers$1.INSTANCE)
        );
        return new ObservableMap(filteredSpeakers, new SpeakerLambdaAdapter(5, new SpeakersStorage$observeSpeakers$2()));
    }

    @Override
    public final Observable observeSpeakerCategoriesFromDatabase(int sessionId) {
        SpeakerDao categoriesDao = this.speakerCategoriesDao;
        // The sc_ and ssj_ aliases keep the category and join columns distinct from the speakers.*
        // columns in one row. `order` is backquoted because ORDER is an SQL keyword. The INNER
        // JOINs drop join rows whose category or speaker is missing.
        QueryTables query = QueryTables.acquire(1,
            "SELECT speakers.*, speaker_categories.id as sc_id, speaker_categories.title as sc_title, speaker_categories.`order` as sc_order, speaker_categories.visibleInDetails as sc_visibleInDetails, speaker_categories.visibleOnList as sc_visibleOnList, session_speaker_join.`order` as ssj_speakerOrder FROM session_speaker_join INNER JOIN speaker_categories ON session_speaker_join.speakerCategoryId = speaker_categories.id INNER JOIN speakers ON session_speaker_join.speakerId = speakers.speaker_id WHERE session_speaker_join.sessionId=?");
        query.bindLong(1, sessionId);
        // All three joined tables are watched, so a change to any of them re-runs the query for
        // the session.
        String[] tables = {"session_speaker_join", "speaker_categories", "speakers"};
        DatabaseQueryTask task = new DatabaseQueryTask(26, categoriesDao, query);
        Observable categories = RxRoom.createObservable(categoriesDao.database, false, tables, task);
        return new ObservableMap(categories, new SpeakerLambdaAdapter(8, new SpeakersStorage$observeSpeakerCategoriesFromDatabase$1()));
    }

    public final void saveSpeakerWithDetails(SpeakerDomainModel2 speakerWithDetails) {
        SpeakerDatabaseHolder dao = this.speakersDao;
        RoomDatabase speakerDatabase = dao.database;
        // The outer transaction groups the speaker and its details, so both are committed together
        // or neither is.
        speakerDatabase.beginTransaction();
        try {
            dao.insertSpeaker(speakerWithDetails.speaker);
            SpeakerDetailsDomainModel details = speakerWithDetails.details;
            // When details is null, only the speaker row is written.
            if (details != null) {
                // Details are written in a nested transaction of their own
                RoomDatabase detailsDatabase = dao.database;
                // Room checks here that no suspending transaction is active before the blocking
                // nested transaction begins.
                detailsDatabase.assertNotSuspendingTransaction();
                // On Android SQLite a nested transaction commits only with the outer one. If this
                // inner block ends without being marked successful, the outer transaction is
                // rolled back as well.
                detailsDatabase.beginTransaction();
                try {
                    dao.speakerDetailsInsertionAdapter.insert(details);
                    detailsDatabase.setTransactionSuccessful();
                } finally {
                    detailsDatabase.endTransaction();
                }
            }
            // This line is reached only when both inserts returned normally; an exception skips
            // it, so endTransaction rolls everything back.
            speakerDatabase.setTransactionSuccessful();
        } finally {
            speakerDatabase.endTransaction();
        }
    }
}
