package com.quaderel.data.storage.agenda;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.agenda.SessionRatingDao;
import app.agenda.rating.LoadMyAgendaSessionRatingDomainBody;
import app.agenda.rating.SendAgendaSessionRatingDomainBody;
import app.database.insert.InboxConverters;
import app.repository.AgendaSessionRatingRepository;
import app.tasks.DatabaseQueryTask;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Session ratings: a session's average rating (session_ratings, through ratingDao) and the user's
 * own answers to its rating questions (agenda_session_rating_responses, through converters), each
 * loaded from the server into the database and read back from there.
 */
public final class AgendaSessionRatingStorage implements AgendaSessionRatingRepository {

    public final SessionRatingDao ratingDao;
    public final InboxConverters converters;
    public final RestApiManager restApi;

    public AgendaSessionRatingStorage(SessionRatingDao ratingDao, InboxConverters converters, RestApiManager restApi) {
        this.ratingDao = ratingDao;
        this.converters = converters;
        this.restApi = restApi;
    }

    /** The user's stored answers for the session, as RatingResponse (empty when not rated yet). */
    @Override
    public Single getAgendaSessionRating(int agendaSessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT * FROM agenda_session_rating_responses WHERE agendaSessionId=?", 1);
        query.bindLong(1, agendaSessionId);
        Single<List> responses = RxRoom.createSingle(new DatabaseQueryTask(20, this.converters, query));
        RatingResponseMapper mapper = new RatingResponseMapper();
        return responses.map(mapper::invoke);
    }

    /** Fetches the session's average rating and stores it; true once stored. */
    public final Single loadSessionRating(int eventId, int componentId, int agendaSessionId) {
        SessionRatingSaver saver = new SessionRatingSaver(this);
        return restApi.getRatingForSession(eventId, componentId, agendaSessionId)
            .doOnSuccess(saver::invoke)
            .map(SessionRatingAlwaysTrue.INSTANCE::invoke);
    }

    /** The stored average rating of the session; emits nothing until one is stored. */
    public final Observable observeSessionRating(int agendaSessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_ratings WHERE agendaSessionId=?", 1);
        query.bindLong(1, agendaSessionId);
        String[] tables = {"session_ratings"};
        Observable<app.sessions.model.AgendaSessionRatingRecord> rating = RxRoom.createObservable(
            this.ratingDao.database, false, tables, new DatabaseQueryTask(19, this.ratingDao, query));
        AverageRatingMapper mapper = new AverageRatingMapper();
        return rating.map(mapper::invoke);
    }

    /** Fetches the user's own answers for the session and stores them; true once stored. */
    public final Single loadMyRatingForSession(LoadMyAgendaSessionRatingDomainBody domainBody) {
        MyRatingSaver saver = new MyRatingSaver(this);
        return restApi.loadMyRatingForSession(domainBody)
            .doOnSuccess(saver::invoke)
            .map(MyRatingsAlwaysTrue.INSTANCE::invoke);
    }

    /**
     * Sends the user's answers; when the server accepts them, the user's answers are fetched back
     * and stored (they get their ids there). Gives whether they were accepted.
     */
    public final Single sendSessionRating(SendAgendaSessionRatingDomainBody domainBody) {
        Single<Boolean> sent = restApi.sendSessionRating(domainBody);
        return sent.flatMap(accepted -> {
            if (!accepted) {
                return Single.just(Boolean.FALSE);
            }
            return loadMyRatingForSession(new LoadMyAgendaSessionRatingDomainBody(
                domainBody.eventId, domainBody.agendaComponentId, domainBody.sessionId));
        });
    }
}
