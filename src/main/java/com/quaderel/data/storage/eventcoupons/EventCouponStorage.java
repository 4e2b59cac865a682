/*
 * Serves event coupons and their categories. Room queries provide the live reads, and the remote
 * API provides one-shot loads. The two observe methods stream rows from the coupon tables and
 * re-emit whenever those tables are invalidated. The two load methods call RestApiManager and run
 * a success callback built with this storage before passing the reply on. Anything that callback
 * changes in the coupon tables therefore reaches subscribers of the matching observe method.
 */
package com.quaderel.data.storage.eventcoupons;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import coupondao.EventCouponCategoryDao;
import coupondao.EventCouponDao;
import coupondao.EventCouponExhibitorJoinDao;

import couponrequests.EventCouponCategoriesRequest;

import app.pelravan.filter.LambdaAdapter;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.c_2;

import lambdas.KindedLambda;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import remote.LeadScanRemoteApi;

import app.repository.EventCouponRepository;

import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;

import app.tasks.DatabaseQueryTask;

public final class EventCouponStorage implements EventCouponRepository {
    public final RoomDB database;
    /**
     * Cast to RestApiManager at each use, so the injected object must be one or the load methods
     * throw ClassCastException.
     */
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
    public final Observable observeEventCouponCategories(EventCouponCategoriesRequest eventCouponCategoriesRequest) {
        EventCouponCategoryDao eventCouponCategoryDao = this.categoryDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM event_coupon_categories LEFT JOIN event_coupon_category_exhibitor_join ON event_coupon_category_exhibitor_join.eventCouponCategoryId = event_coupon_categories.id  WHERE exhibitorId=?", 1);
        // The request's componentId is bound as the exhibitorId; a category with no join row has a
        // NULL exhibitorId, never equals the bound value and is left out, so only categories
        // linked to this exhibitor are emitted.
        query.bindLong(1, eventCouponCategoriesRequest.componentId);
        String[] tableNames = {"event_coupon_categories", "event_coupon_category_exhibitor_join"};
        DatabaseQueryTask queryTask = new DatabaseQueryTask(7, eventCouponCategoryDao, query);
        // Both tables are listed, so a change to the categories or to their exhibitor links
        // re-runs the query.
        Observable categories = RxRoom.createObservable(eventCouponCategoryDao.database, false, tableNames, queryTask);
        return new ObservableMap(categories, new KindedLambda(3, new EventCouponStorage$observeEventCouponCategories$1()));
    }

    @Override // app.repository.EventCouponRepository
    public final Observable observeUserEventCoupons() {
        EventCouponDao eventCouponDao = this.couponDao;
        // Has no WHERE clause, so every stored coupon row is emitted, whatever user or event it
        // came from.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_coupons", 0);
        String[] tableNames = {"event_coupons"};
        DatabaseQueryTask queryTask = new DatabaseQueryTask(8, eventCouponDao, query);
        Observable coupons = RxRoom.createObservable(eventCouponDao.database, false, tableNames, queryTask);
        return new ObservableMap(coupons, new KindedLambda(2, new EventCouponStorage$observeUserEventCoupons$1()));
    }

    @Override // app.repository.EventCouponRepository
    public final c_2 loadEventCouponCategories(EventCouponCategoriesRequest eventCouponCategoriesRequest) {
        Single response = ((RestApiManager) this.restService).getEventCouponCategories(eventCouponCategoriesRequest);
        // The request is captured together with this storage, so the callback can tell which
        // exhibitor's categories the reply belongs to.
        Single saved = new SingleDoOnSuccess(response, new LambdaAdapter(28, new EventCouponStorage$loadEventCouponCategories$1(this, eventCouponCategoriesRequest)));
        return new c_2(saved, new LambdaAdapter(29, EventCouponStorage$loadEventCouponCategories$2.INSTANCE), 2);
    }

    @Override // app.repository.EventCouponRepository
    public final c_2 loadUserEventCoupons() {
        Single response = ((RestApiManager) this.restService).getUserCoupons();
        // Unlike the category load, the callback has only this storage and the reply, since no
        // request argument exists here.
        Single saved = new SingleDoOnSuccess(response, new KindedLambda(0, new EventCouponStorage$loadUserEventCoupons$1(this)));
        return new c_2(saved, new KindedLambda(1, EventCouponStorage$loadUserEventCoupons$2.INSTANCE), 2);
    }
}
