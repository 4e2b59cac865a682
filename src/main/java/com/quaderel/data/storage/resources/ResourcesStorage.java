/*
 * Serves resource and resource-category data for an event component from the local Room database
 * and fetches resources from the remote API. Each read builds a parameterised SQL query and binds
 * its arguments in placeholder order. RxRoom then wraps the query as a Single for a one-off read,
 * or as an Observable that re-runs when the watched tables change. Each resulting stream is paired
 * with a per-method lambda through an adapter before it is returned. loadResources is the only
 * method here that calls the network, and its success callback runs before the response moves on.
 */
package com.quaderel.data.storage.resources;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleMap;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ki.TormeTorDao;
import ki.ResourceCategoryQueryCallable;
import ki.ResourceConverters;
import ki.ResourcesQueryCallable;

import collections.CollectionSizeUtils;

import app.repository.ResourcesRepository;

import androidx.room.util.StringUtil;

import remote.LeadScanRemoteApi;

import app.privario.tasks.LambdaAdapter;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import vo.ResourcesSearchParams;

import wo.LoadResourcesDomainBody;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import persistence.QueryTables;

public final class ResourcesStorage implements ResourcesRepository {

    public final RoomDB database;
    public final LeadScanRemoteApi restApi;
    /**
     * Every ResourcesQueryCallable is built with this object, so all queries on the resources
     * table read through it.
     */
    public final ResourceConverters resourcesDao;
    /**
     * ResourceCategoryQueryCallable is built with this DAO, and observeResources watches this
     * DAO's database for table changes.
     */
    public final TormeTorDao resourceCategoriesDao;

    /**
     * The parameter order here is api, database, resources, then categories, which differs from
     * the field order; each argument is stored once in a final field.
     */
    public ResourcesStorage(
        LeadScanRemoteApi restApi,
        RoomDB database,
        ResourceConverters resourcesDao,
        TormeTorDao resourceCategoriesDao
    ) {
        this.database = database;
        this.restApi = restApi;
        this.resourcesDao = resourcesDao;
        this.resourceCategoriesDao = resourceCategoriesDao;
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        TormeTorDao categoriesDao = this.resourceCategoriesDao;
        // The count passed to acquire must equal the number of ? placeholders, here one for the
        // component id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resource_categories WHERE eventComponentId=?", 1);
        query.bindLong(1, componentId);
        Single categories = RxRoom.createSingle(new ResourceCategoryQueryCallable(categoriesDao, query, 0));
        return new c_2(categories, new LambdaAdapter(8, ResourcesStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    @Override
    public final c_2 searchResources(ResourcesSearchParams params) {
        boolean filterByCategory = params.filterByCategory;
        ResourceConverters dao = this.resourcesDao;
        int componentId = params.componentId;
        String text = params.text;
        Single resources;

        // There are two variants because the category filter adds a placeholder, which moves the
        // search-text slot from 2 to 3. The bind indexes in each branch must follow the SQL chosen
        // in that branch.
        if (filterByCategory) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT resources.* FROM resources LEFT JOIN resource_categories ON resources.resourcesCategoryId=resource_categories.id WHERE eventComponentId=? AND resourcesCategoryId=? AND (title LIKE '%' || ? || '%' )", 3);
            query.bindLong(1, componentId);
            query.bindLong(2, params.categoryId);
            // SQLite's || yields NULL when any operand is NULL, so a null text makes the LIKE
            // pattern NULL and no row matches. A text of "map" gives '%map%', which matches any
            // title containing map.
            if (text == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, text);
            }
            resources = RxRoom.createSingle(new ResourcesQueryCallable(dao, query, 1));
        } else {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT resources.* FROM resources LEFT JOIN resource_categories ON resources.resourcesCategoryId=resource_categories.id WHERE eventComponentId=? AND (title LIKE '%' || ? || '%' )", 2);
            query.bindLong(1, componentId);
            if (text == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, text);
            }
            resources = RxRoom.createSingle(new ResourcesQueryCallable(dao, query, 0));
        }

        // Both query variants feed the same searchResources$1 lambda, so callers get one result
        // shape whether or not the category filter was applied.
        return new c_2(resources, new LambdaAdapter(10, new ResourcesStorage$searchResources$1()), 2);
    }

    @Override
    public final Observable observeResources(int componentId) {
        TormeTorDao categoriesDao = this.resourceCategoriesDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resource_categories WHERE eventComponentId=?", 1);
        query.bindLong(1, componentId);
        // Both tables are watched although only resource_categories is selected, so a write to
        // either table re-runs the query and emits again.
        String[] tables = {"resources", "resource_categories"};
        ResourceCategoryQueryCallable callable = new ResourceCategoryQueryCallable(categoriesDao, query, 1);
        // The true flag makes RxRoom run the callable inside a database transaction on each
        // re-run.
        Observable categories = RxRoom.createObservable(categoriesDao.database, true, tables, callable);
        return new ObservableMap(categories, new LambdaAdapter(9, new ResourcesStorage$observeResources$1()));
    }

    @Override
    public final c_2 getResourcesFromComponents(List components) {
        ArrayList<Integer> componentIds = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(components, 10));
        for (Iterator it = components.iterator(); it.hasNext(); ) {
            componentIds.add(Integer.valueOf(((ComponentDomainModel) it.next()).id));
        }
        ResourceConverters converters = this.resourcesDao;

        StringBuilder builder = new StringBuilder();
        // The statement is built on each call because the placeholder count follows the list size.
        // For example, three components give in (?,?,?) with three ids bound after it.
        builder.append("SELECT * FROM resources LEFT JOIN resource_categories ON resources.resourcesCategoryId = resource_categories.id WHERE eventComponentId in (");
        int size = componentIds.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        String sql = builder.toString();
        // No fixed arguments precede the id list, so the argument count is exactly the number of
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0 + size);

        // One placeholder per component id, bound in list order starting at 1
        int index = 1;
        for (Integer componentId : componentIds) {
            if (componentId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, componentId.intValue());
            }
            index++;
        }

        Single resources = RxRoom.createSingle(new ResourcesQueryCallable(converters, query, 2));
        return new c_2(resources, new LambdaAdapter(13, new ResourcesStorage$getResourcesFromComponents$2()), 2);
    }

    @Override
    public final c_2 loadResources(LoadResourcesDomainBody body) {
        // The cast ties this call to RestApiManager; any other LeadScanRemoteApi implementation
        // fails here with ClassCastException.
        Single remoteResources = ((RestApiManager) this.restApi).getResources(body);
        // The loadResources$1 callback is built with this storage and the request body. It runs
        // after a successful response and before the value moves on. A failed request skips it,
        // and an exception thrown inside it turns the Single into an error.
        Single savedResources = new SingleDoOnSuccess(
            remoteResources,
            new LambdaAdapter(11, new ResourcesStorage$loadResources$1(this, body))
        );
        // The loadResources$2 lambda only sees the response after the success callback has
        // finished.
        return new c_2(savedResources, new LambdaAdapter(12, ResourcesStorage$loadResources$2.INSTANCE), 2);
    }
}
