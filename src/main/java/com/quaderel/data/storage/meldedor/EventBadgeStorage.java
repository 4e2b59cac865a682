/*
 * Reads and fetches the badge configuration for an event. The event is keyed by the eventId taken
 * from an EventIdDomainBody. getEventBadgeConfig reads the stored row once, and
 * observeEventBadgeConfig streams it from Room. loadEventBadgeConfig fetches the configuration
 * from the remote API and runs a success callback built with this storage and the request before
 * passing the reply on. Rows in event_badge_configs that change after that callback runs are
 * re-sent to observers.
 */
package com.quaderel.data.storage.meldedor;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import preferences.BadgeConfigHelper;

import dao.EventBadgeDao;
import dao.EventBadgeQueryCallable;

import app.event.domain.EventIdDomainBody;

import app.pelravan.filter.LambdaAdapter;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.c_2;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import remote.LeadScanRemoteApi;

import app.repository.EventBadgeRepository;

import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;
import io.reactivex.Observable;

public final class EventBadgeStorage implements EventBadgeRepository {
    public final RoomDB database;
    public final BadgeConfigHelper badgeConfigHelper;
    /**
     * Cast to RestApiManager in loadEventBadgeConfig, so it must be one or that call throws
     * ClassCastException.
     */
    public final LeadScanRemoteApi restService;
    public final EventBadgeDao dao;

    public EventBadgeStorage(RoomDB roomDB, EventBadgeDao eventBadgeDao, LeadScanRemoteApi tormeTorRemoteApi, BadgeConfigHelper badgeConfigHelper) {
        this.database = roomDB;
        this.badgeConfigHelper = badgeConfigHelper;
        this.restService = tormeTorRemoteApi;
        this.dao = eventBadgeDao;
    }

    @Override // app.repository.EventBadgeRepository
    public final c_2 getEventBadgeConfig(EventIdDomainBody eventIdDomainBody) {
        EventBadgeDao eventBadgeDao = this.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from event_badge_configs WHERE eventId=?", 1);
        query.bindLong(1, eventIdDomainBody.eventId);
        // createSingle runs the query once per subscription and does not watch the table, so later
        // changes to event_badge_configs are not seen here.
        Single config = RxRoom.createSingle(new EventBadgeQueryCallable(eventBadgeDao, query, 1));
        return new c_2(config, new LambdaAdapter(26, new EventBadgeStorage$getEventBadgeConfig$1()), 2);
    }

    @Override // app.repository.EventBadgeRepository
    public final Observable observeEventBadgeConfig(EventIdDomainBody eventIdDomainBody) {
        EventBadgeDao eventBadgeDao = this.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from event_badge_configs WHERE eventId=?", 1);
        // Both read methods bind the same eventId parameter, so they select the same rows for a
        // given event.
        query.bindLong(1, eventIdDomainBody.eventId);
        String[] tableNames = {"event_badge_configs"};
        EventBadgeQueryCallable queryCallable = new EventBadgeQueryCallable(eventBadgeDao, query, 0);
        // Emits again whenever event_badge_configs changes, for as long as it is subscribed, once the
        // event has a config stored.
        Observable config = RxRoom.createObservable(eventBadgeDao.database, false, tableNames, queryCallable)
                .filter(rows -> !((java.util.List) rows).isEmpty());
        return new ObservableMap(config, new LambdaAdapter(27, new EventBadgeStorage$observeEventBadgeConfig$1()));
    }

    @Override // app.repository.EventBadgeRepository
    public final c_2 loadEventBadgeConfig(EventIdDomainBody eventIdDomainBody) {
        Single response = ((RestApiManager) this.restService).getEventBadgeConfig(eventIdDomainBody);
        // The eventId body is captured so the callback can tie the reply to its event; if the
        // callback throws, the caller gets an error instead of the config.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(24, new EventBadgeStorage$loadEventBadgeConfig$1(this, eventIdDomainBody)));
        return new c_2(saved, new LambdaAdapter(25, EventBadgeStorage$loadEventBadgeConfig$2.INSTANCE), 2);
    }
}
