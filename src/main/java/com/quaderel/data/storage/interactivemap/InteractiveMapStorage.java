/*
 * Gives the interactive map repository a Room-and-REST implementation that builds every query by
 * hand. A load sends restApi.loadInteractiveMaps through a Kotlin mapper into one ShapeDomainBody.
 * DeleteInteractiveMapsTask then writes that body inside a database transaction before the Single
 * emits true. The read methods bind a component or map id to a one-argument query and wrap it in
 * InteractiveMapQueryCallable on interactiveMapDao. observeInteractiveMaps keeps emitting through
 * RxRoom, while the Single readers run once and map rows to locations, a component, or a loaded
 * flag.
 */
package com.quaderel.data.storage.interactivemap;

import h1.w_2;
import androidx.room.RxRoom;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.event.ExhibitorDao;
import app.interactivemap.InteractiveMapConverters;
import app.interactivemap.InteractiveMapDao;
import app.interactivemap.InteractiveMapLayerDao;
import app.interactivemap.InteractiveMapPinDao;
import app.interactivemap.InteractiveMapQueryCallable;
import app.interactivemap.domain.GetInteractiveMapComponentDomainBody;
import app.interactivemap.domain.LoadInteractiveMapsDomainBody;
import app.interactivemap.domain.ObserveInteractiveMapsDomainBody;
import app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody;
import app.interactivemap2.DeleteInteractiveMapsTask;
import app.map.shape.ShapeDomainBody;
import app.repository.InteractiveMapRepository;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.rest.RestApiManager;

import dbmodel.ComponentDB;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Interactive maps of a component: loaded from the server into the database (replacing the
 * component's maps, DeleteInteractiveMapsTask), observed with their locations, shapes and
 * exhibitors, and searched by location or exhibitor name.
 */
public final class InteractiveMapStorage implements InteractiveMapRepository {

    /**
     * Used here only for runInTransaction during a load, while the observed query is registered on
     * interactiveMapDao.database.
     */
    public final RoomDB database;
    public final InteractiveMapDao interactiveMapDao;
    public final InteractiveMapPinDao pinDao;
    public final InteractiveMapConverters zoneDao;
    public final InteractiveMapLayerDao layerDao;
    public final ExhibitorDao labelDao;
    /**
     * The only network source in this class, called by loadInteractiveMaps alone.
     */
    public final RestApiManager restApi;

    public InteractiveMapStorage(RoomDB database, InteractiveMapDao interactiveMapDao, InteractiveMapPinDao pinDao,
            InteractiveMapConverters zoneDao, InteractiveMapLayerDao layerDao, ExhibitorDao labelDao,
            RestApiManager restApi) {
        this.database = database;
        this.interactiveMapDao = interactiveMapDao;
        this.pinDao = pinDao;
        this.zoneDao = zoneDao;
        this.layerDao = layerDao;
        this.labelDao = labelDao;
        this.restApi = restApi;
    }

    /** Fetches the component's maps and stores them in place of the old ones; true once stored. */
    public final Single<Boolean> loadInteractiveMaps(LoadInteractiveMapsDomainBody domainBody) {
        // Turns the response list into a single ShapeDomainBody holding maps, locations, shapes,
        // location-exhibitor join records and distinct exhibitors.
        InteractiveMapStorage$loadInteractiveMaps$1 toShapes = new InteractiveMapStorage$loadInteractiveMaps$1();
        return restApi.loadInteractiveMaps(domainBody).map(toShapes::invoke).map(shapes -> {
            // The write runs inside map, so it happens on the Single's thread, and an exception
            // from the transaction fails the Single instead of emitting true. The task receives
            // this storage, the request body and the converted shapes.
            this.database.runInTransaction(new DeleteInteractiveMapsTask(this, domainBody, (ShapeDomainBody) shapes));
            return Boolean.TRUE;
        });
    }

    /** The component's maps in their order, each with its locations; emits again on every change. */
    public final Observable observeInteractiveMaps(ObserveInteractiveMapsDomainBody domainBody) {
        // Uses one bound argument, the component id, and keeps the maps in their `order` column.
        w_2 query = w_2.b(1, "SELECT * FROM interactive_maps WHERE componentId=? ORDER BY `order`");
        query.bindLong(1, domainBody.componentId);
        // RxRoom re-runs the query when any of these tables is invalidated, so edits to locations,
        // shapes, join rows or bravano also refresh the maps, not only changes to
        // interactive_maps. The false argument means the query is not run in a transaction.
        String[] tables = {"interactive_map_locations", "interactive_map_shapes", "interactive_map_location_exhibitor_join",
            "bravano", "interactive_maps"};
        return RxRoom.createObservable(this.interactiveMapDao.database, false, tables,
            new InteractiveMapQueryCallable(this.interactiveMapDao, query, 0));
    }

    /** Locations of the component's maps matching the phrase (by their name or an exhibitor's name). */
    public final Single searchLocations(SearchForInteractiveMapLocationsDomainBody domainBody) {
        w_2 query = w_2.b(1, "SELECT * FROM interactive_maps WHERE componentId=? ORDER BY `order`");
        query.bindLong(1, domainBody.componentId);
        // Runs the same query as observeInteractiveMaps, but once per subscription and without
        // watching tables.
        Single<List> maps = RxRoom.createSingle(new InteractiveMapQueryCallable(this.interactiveMapDao, query, 1));
        InteractiveMapStorage$searchLocations$1 search = new InteractiveMapStorage$searchLocations$1(domainBody);
        // Matching happens in memory on the loaded maps, not in SQL.
        return maps.map(search::invoke);
    }

    /** The component a map belongs to. */
    public final Single getInteractiveMapComponent(GetInteractiveMapComponentDomainBody domainBody) {
        // Finds the owning component by joining on componentId and selecting by the map's
        // interactive_map_id.
        w_2 query = w_2.b(1,
            "SELECT components.* FROM components INNER JOIN interactive_maps ON components.component_id = interactive_maps.componentId WHERE interactive_maps.interactive_map_id=?");
        query.bindLong(1, domainBody.mapId);
        Single<ComponentDB> component = RxRoom.createSingle(new InteractiveMapQueryCallable(this.interactiveMapDao, query, 2));
        return component.map(DataModelMapper.INSTANCE::toComponentDomainModel);
    }

    /** Whether any map of the component is stored. */
    @Override
    public Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        // Has no ORDER BY, because only whether rows exist matters here.
        w_2 query = w_2.b(1, "SELECT * FROM interactive_maps WHERE componentId=?");
        query.bindLong(1, body.component.id);
        Single<List> maps = RxRoom.createSingle(new InteractiveMapQueryCallable(this.interactiveMapDao, query, 3));
        // Two stored maps give true and none give false.
        return maps.map(list -> !list.isEmpty());
    }
}
