package com.quaderel.data.storage.meldedor;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import badges.BadgeConfigHelper;

import dao.EventBadgeDao;
import dao.EventBadgeQueryCallable;

import app.event.domain.EventIdDomainBody;

import app.pelravan.filter.LambdaAdapter;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import observables.ObservableFilterMap;

import reactive.ChannelSource;

import remote.LeadScanRemoteApi;

import app.repository.EventBadgeRepository;

import roomdb.RxQueries;
import roomdb.SqlQuery;

/**
 * Badge configs per event. They are read from event_badge_configs either once or as a live stream,
 * or fetched from the remote service.
 */
public final class EventBadgeStorage implements EventBadgeRepository {
    public final RoomDB database;
    public final BadgeConfigHelper badgeConfigHelper;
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
        // Same SQL as observeEventBadgeConfig, so change both together. The count of 1 must match
        // the single ? placeholder.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * from event_badge_configs WHERE eventId=?");
        // Bind indexes start at 1, as in SQLite, so the eventId fills the first ?.
        query.bindLong(1, eventIdDomainBody.eventId);
        // One-shot read: emits the current match once and does not follow later changes to the
        // table.
        a_2 config = RxQueries.createSingle(new EventBadgeQueryCallable(eventBadgeDao, query, 1));
        return new c_2(config, new LambdaAdapter(26, new EventBadgeStorage$getEventBadgeConfig$1()), 2);
    }

    @Override // app.repository.EventBadgeRepository
    public final ObservableFilterMap observeEventBadgeConfig(EventIdDomainBody eventIdDomainBody) {
        EventBadgeDao eventBadgeDao = this.dao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * from event_badge_configs WHERE eventId=?");
        query.bindLong(1, eventIdDomainBody.eventId);
        String[] tableNames = {"event_badge_configs"};
        EventBadgeQueryCallable queryCallable = new EventBadgeQueryCallable(eventBadgeDao, query, 0);
        // Emits again whenever event_badge_configs changes, for as long as it is subscribed.
        f_2 config = RxQueries.createObservable(eventBadgeDao.database, false, tableNames, queryCallable);
        return new ObservableFilterMap(config, new LambdaAdapter(27, new EventBadgeStorage$observeEventBadgeConfig$1()), 2);
    }

    @Override // app.repository.EventBadgeRepository
    public final c_2 loadEventBadgeConfig(EventIdDomainBody eventIdDomainBody) {
        c_2 response = ((RestApiManager) this.restService).getEventBadgeConfig(eventIdDomainBody);
        // The first stage is given the request as well as this storage.
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(24, new EventBadgeStorage$loadEventBadgeConfig$1(this, eventIdDomainBody)), 3);
        return new c_2(saved, new LambdaAdapter(25, EventBadgeStorage$loadEventBadgeConfig$2.INSTANCE), 2);
    }
}
