/*
 * Serves venue and venue-category data for a component, fetching venues from the REST client and
 * querying the two Room DAOs for everything else. loadVenues is the only remote path: the response
 * passes through a callback holding this storage and the request params, then through a mapper.
 * Every DAO query filters by componentId. The two observing queries re-emit when venues or
 * venues_categories change, while isComponentDataLoaded and searchVenues query once per
 * subscription. Each result is wrapped with its own mapper before it is returned.
 */
package com.quaderel.data.storage.venues;

import remote.LeadScanRemoteApi;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import ft.d_2;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import functions.FunctionAdapter;

import androidx.room.RxRoom;
import h1.w_2;

import app.repository.SessionRepository;

import app.venues.VenueCategoryDao;
import app.venues.VenueCategoryListCallable;
import app.venues.VenueDao;
import app.venues.VenueListCallable;

import venueparams.ComponentVenuesParams;
import venueparams.LoadVenuesParams;
import venueparams.SearchVenuesParams;
import venueparams.VenueCategoriesParams;

public final class VenuesStorage implements SessionRepository {

    public final LeadScanRemoteApi restApi;

    public final RoomDB database;

    public final VenueCategoryDao venuesCategoriesDao;

    public final VenueDao venuesDao;

    public VenuesStorage(
        LeadScanRemoteApi restApi,
        RoomDB roomDB,
        VenueCategoryDao venuesCategoryDao,
        VenueDao venuesDao
    ) {
        this.restApi = restApi;
        this.database = roomDB;
        this.venuesCategoriesDao = venuesCategoryDao;
        this.venuesDao = venuesDao;
    }

    public et.g_2 getVenuesFromComponentFromDB(ComponentVenuesParams params) {
        VenueDao dao = this.venuesDao;
        dao.getClass();
        // LEFT JOIN keeps venues whose category id matches no category row; their category columns
        // come back null.
        w_2 query = w_2.b(1, "SELECT * FROM venues LEFT JOIN venues_categories ON venues.venuesCategoryId=venues_categories.venues_category_id WHERE componentId=?");
        query.c(1, params.componentId);
        String[] tables = {"venues", "venues_categories"};
        VenueListCallable callable = new VenueListCallable(dao, query, 0);
        // true asks Room to run the callable inside a transaction. Both tables are watched because
        // columns of each appear in the joined result.
        io.reactivex.Observable venues = RxRoom.createObservable(dao.__db, true, tables, callable);
        VenuesStorage$getVenuesFromComponentFromDB$1 mapper = new VenuesStorage$getVenuesFromComponentFromDB$1();
        FunctionAdapter mapAdapter = new FunctionAdapter(12, mapper);
        return new et.g_2(venues, mapAdapter, 2);
    }

    public io.reactivex.Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody request) {
        int componentId = request.component.id;
        VenueCategoryDao categoriesDao = this.venuesCategoriesDao;
        categoriesDao.getClass();
        // Only venues_categories is queried here; the venues table itself is not consulted to
        // decide the answer.
        w_2 query = w_2.b(1, "SELECT * FROM venues_categories WHERE componentId=?");
        query.c(1, componentId);
        VenueCategoryListCallable callable = new VenueCategoryListCallable(categoriesDao, query, 0);
        // createSingle queries once per subscription, so the answer reflects the table at that
        // moment and does not update afterwards.
        io.reactivex.Single categories = RxRoom.createSingle(callable);
        VenuesStorage$isComponentDataLoaded$1 mapper = VenuesStorage$isComponentDataLoaded$1.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(9, mapper);
        io.reactivex.internal.operators.single.c_2 loaded = new io.reactivex.internal.operators.single.c_2(categories, mapAdapter, 2);
        return loaded;
    }

    public io.reactivex.internal.operators.single.c_2 loadVenues(LoadVenuesParams params) {
        io.reactivex.Single remoteVenues = ((RestApiManager) this.restApi).getVenues(params);
        // The callback receives both this storage and the original params alongside the API
        // response.
        VenuesStorage$loadVenues$1 onVenues = new VenuesStorage$loadVenues$1(this, params);
        FunctionAdapter saveAdapter = new FunctionAdapter(10, onVenues);
        // Remote-only: nothing is read from the DAOs, and the mapper is applied after the callback
        // step.
        d_2 savedVenues = new d_2(remoteVenues, saveAdapter, 3);
        VenuesStorage$loadVenues$2 mapper = VenuesStorage$loadVenues$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(11, mapper);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(savedVenues, mapAdapter, 2);
        return mapped;
    }

    public et.g_2 observeVenuesCategoriesWithCount(
        VenueCategoriesParams params
    ) {
        VenueCategoryDao categoriesDao = this.venuesCategoriesDao;
        categoriesDao.getClass();
        // The inner JOIN drops categories with no venues. A category with 3 venues yields one row
        // with venuesCount 3, while an empty category yields no row. `order` is quoted because
        // ORDER is an SQL keyword, and rows are sorted by that column.
        w_2 query = w_2.b(1, "SELECT venues_categories.*, COUNT(venues.venuesCategoryId) AS venuesCount FROM venues_categories JOIN venues ON venues.venuesCategoryId=venues_categories.venues_category_id WHERE componentId=? GROUP BY venues_categories.venues_category_id ORDER BY venues_categories.`order`");
        query.c(1, params.componentId);
        String[] tables = {"venues_categories", "venues"};
        VenueCategoryListCallable callable = new VenueCategoryListCallable(categoriesDao, query, 1);
        // Changes to either table re-run the count, so adding a venue updates its category's
        // venuesCount.
        io.reactivex.Observable categories = RxRoom.createObservable(categoriesDao.__db, true, tables, callable);
        VenuesStorage$observeVenuesCategoriesWithCount$1 mapper = new VenuesStorage$observeVenuesCategoriesWithCount$1();
        FunctionAdapter mapAdapter = new FunctionAdapter(13, mapper);
        return new et.g_2(categories, mapAdapter, 2);
    }

    public io.reactivex.internal.operators.single.c_2 searchVenues(SearchVenuesParams params) {
        VenueDao dao = this.venuesDao;
        dao.getClass();
        // LIKE '%' || ? || '%' matches the term anywhere in venue_name. For example, 'hall'
        // matches 'Main Hall', since SQLite's LIKE ignores ASCII case by default. The 2 passed
        // first is the number of placeholders.
        w_2 query = w_2.b(2, "SELECT * FROM venues LEFT JOIN venues_categories ON venues.venuesCategoryId=venues_categories.venues_category_id WHERE componentId=? AND (venue_name LIKE '%' || ? || '%' )");
        query.c(1, params.componentId);
        String searchQuery = params.query;
        // A null search term uses a separate binding call for parameter 2 instead of binding a
        // string.
        if (searchQuery == null) {
            query.u(2);
        } else {
            query.x(2, searchQuery);
        }
        // The search runs once per subscription, so results do not refresh as venues change.
        io.reactivex.Single venues = RxRoom.createSingle(new VenueListCallable(dao, query, 1));
        VenuesStorage$searchVenues$1 mapper = new VenuesStorage$searchVenues$1();
        FunctionAdapter mapAdapter = new FunctionAdapter(14, mapper);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(venues, mapAdapter, 2);
        return mapped;
    }
}
