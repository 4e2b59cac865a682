package com.quaderel.data.storage.eventcoupons;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import coupondao.EventCouponCategoryDao;
import coupondao.EventCouponDao;
import coupondao.EventCouponExhibitorJoinDao;

import couponrequests.EventCouponCategoriesRequest;

import app.pelravan.filter.LambdaAdapter;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import lambdas.KindedLambda;

import observables.ObservableFilterMap;

import reactive.ChannelSource;

import remote.LeadScanRemoteApi;

import app.repository.EventCouponRepository;

import roomdb.RxQueries;
import roomdb.SqlQuery;

import app.tasks.DatabaseQueryTask;

/**
 * Coupon categories per exhibitor, and the user's coupons. Local reads come from the coupon
 * tables; loads go through the remote service.
 */
public final class EventCouponStorage implements EventCouponRepository {
    public final RoomDB database;
    public final LeadScanRemoteApi restService;
    public final EventCouponCategoryDao categoryDao;
    public final EventCouponDao couponDao;
    public final EventCouponExhibitorJoinDao exhibitorJoinDao;

    public EventCouponStorage(RoomDB roomDB, EventCouponCategoryDao eventCouponCategoryDao, EventCouponExhibitorJoinDao eventCouponExhibitorJoinDao, EventCouponDao eventCouponDao, LeadScanRemoteApi tormeTorRemoteApi) {
        this.database = roomDB;
        this.restService = tormeTorRemoteApi;
        this.categoryDao = eventCouponCategoryDao;
        this.couponDao = eventCouponDao;
        this.exhibitorJoinDao = eventCouponExhibitorJoinDao;
    }

    @Override // app.repository.EventCouponRepository
    public final ObservableFilterMap observeEventCouponCategories(EventCouponCategoriesRequest eventCouponCategoriesRequest) {
        EventCouponCategoryDao eventCouponCategoryDao = this.categoryDao;
        // Joins categories with the category-exhibitor join table and keeps rows for the one
        // exhibitor id bound to the single ?. SELECT * returns the columns of both tables.
        SqlQuery query = SqlQuery.acquire(1,
                "SELECT * FROM event_coupon_categories LEFT JOIN event_coupon_category_exhibitor_join ON event_coupon_category_exhibitor_join.eventCouponCategoryId = event_coupon_categories.id  WHERE exhibitorId=?");
        query.bindLong(1, eventCouponCategoriesRequest.exhibitorId);
        // Both tables read by the join are listed, so a change to either one emits the categories
        // again.
        String[] tableNames = {"event_coupon_categories", "event_coupon_category_exhibitor_join"};
        DatabaseQueryTask queryTask = new DatabaseQueryTask(7, eventCouponCategoryDao, query);
        f_2 categories = RxQueries.createObservable(eventCouponCategoryDao.database, false, tableNames, queryTask);
        return new ObservableFilterMap(categories, new KindedLambda(3, new EventCouponStorage$observeEventCouponCategories$1()), 2);
    }

    @Override // app.repository.EventCouponRepository
    public final ObservableFilterMap observeUserEventCoupons() {
        EventCouponDao eventCouponDao = this.couponDao;
        // No WHERE and no ORDER BY, so every stored coupon is emitted, in whatever order SQLite
        // returns the rows.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM event_coupons");
        String[] tableNames = {"event_coupons"};
        DatabaseQueryTask queryTask = new DatabaseQueryTask(8, eventCouponDao, query);
        f_2 coupons = RxQueries.createObservable(eventCouponDao.database, false, tableNames, queryTask);
        return new ObservableFilterMap(coupons, new KindedLambda(2, new EventCouponStorage$observeUserEventCoupons$1()), 2);
    }

    @Override // app.repository.EventCouponRepository
    public final c_2 loadEventCouponCategories(EventCouponCategoriesRequest eventCouponCategoriesRequest) {
        c_2 response = ((RestApiManager) this.restService).getEventCouponCategories(eventCouponCategoriesRequest);
        // The first stage is given this storage and the request. The second is a shared singleton
        // INSTANCE.
        ChannelSource saved = new ChannelSource(response, new LambdaAdapter(28, new EventCouponStorage$loadEventCouponCategories$1(this, eventCouponCategoriesRequest)), 3);
        return new c_2(saved, new LambdaAdapter(29, EventCouponStorage$loadEventCouponCategories$2.INSTANCE), 2);
    }

    @Override // app.repository.EventCouponRepository
    public final c_2 loadUserEventCoupons() {
        // The remote call takes no request, and the first stage gets only this storage.
        c_2 response = ((RestApiManager) this.restService).getUserCoupons();
        ChannelSource saved = new ChannelSource(response, new KindedLambda(0, new EventCouponStorage$loadUserEventCoupons$1(this)), 3);
        return new c_2(saved, new KindedLambda(1, EventCouponStorage$loadUserEventCoupons$2.INSTANCE), 2);
    }
}
