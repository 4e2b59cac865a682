/*
 * Reads PrivaRio photo-booth photos from the local Room database and sends photo changes (page
 * load, add, report, delete, like status) to the remote API. Each remote operation has the same
 * shape. The RestApiManager call yields a Single, a success callback built with this storage runs
 * before the value moves on, and a final step built from a generated instance wraps the result.
 * Local reads use the NewsSource DAO and its database: the photo observer re-queries whenever the
 * photos or users tables change, while the component check queries once.
 */
package com.quaderel.data.storage.privario;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import photoboothdao.NewsSource;
import photoboothdao.QueryCallable;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.c_2;

import privario.AddPhotoDomainBody;
import privario.DeletePhotoDomainBody;
import privario.ObservePrivaRioPhotoDomainBody;
import privario.PurgeDomainBody;
import privario.ReportPhotoDomainBody;
import privario.UpdatePhotoIsLikedStatusDomainBody;

import mappers.PhotoBoothMapper;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.privario.tasks.LambdaAdapter;
import photoboothtasks.PrivaRioTasks;
import app.repository.PrivaRioRepository;

import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import processing.ProcessAdapter;

import remote.LeadScanRemoteApi;
import io.reactivex.Observable;
import persistence.QueryTables;

public final class PrivaRioStorage implements PrivaRioTasks, PrivaRioRepository {
    public final LeadScanRemoteApi api;
    public final NewsSource privaRioDao;
    public final PhotoBoothMapper mapper;
    public final RoomDB database;

    /**
     * All four collaborators are required. The api is later cast to RestApiManager, so a
     * LeadScanRemoteApi of any other type fails with ClassCastException on the first remote call,
     * not here.
     */
    public PrivaRioStorage(RoomDB database, NewsSource privaRioDao, PhotoBoothMapper mapper, LeadScanRemoteApi api) {
        this.api = api;
        this.privaRioDao = privaRioDao;
        this.mapper = mapper;
        this.database = database;
    }

    @Override
    public Observable observePrivaRioPhotoFromDB(ObservePrivaRioPhotoDomainBody body) {
        NewsSource privaRioDao = this.privaRioDao;
        // Joins each photo with its author row. The LEFT JOIN keeps the photo even when no users
        // row matches, and the user columns then come back null. The second argument declares
        // exactly one bind slot, matching the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM photo_booth_photos LEFT JOIN users ON photo_booth_photos.userId = users.id WHERE photo_booth_photo_id=?", 1);
        query.bindLong(1, body.id);
        String[] tables = {"photo_booth_photos", "users"};
        QueryCallable callable = new QueryCallable(privaRioDao, query, 0);
        // Passing both tables makes Room re-run the query and emit again whenever either table is
        // invalidated, so a change to the author's row also refreshes the photo.
        Observable photos = RxRoom.createObservable(privaRioDao.database, true, tables, callable);
        ProcessAdapter flatMap = new ProcessAdapter(24, PrivaRioStorage$observePrivaRioPhotoFromDB$1.INSTANCE);
        // Emissions are filtered before the two maps, so rows the filter rejects never reach
        // either mapper.
        Observable map = new ObservableMap(new ObservableFilter(photos, flatMap), new ProcessAdapter(25, PrivaRioStorage$observePrivaRioPhotoFromDB$2.INSTANCE));
        return new ObservableMap(map, new ProcessAdapter(26, new PrivaRioStorage$observePrivaRioPhotoFromDB$3()));
    }

    public c_2 loadPhotoPage(PurgeDomainBody body) {
        // The success callback receives this storage and the request body and runs before the API
        // value reaches the next step. A failed call skips it.
        Single doOnSuccess = new SingleDoOnSuccess(((RestApiManager) this.api).getPrivaRioPhotos(body), new LambdaAdapter(2, new PrivaRioStorage$loadPhotoPage$1(this, body)));
        return new c_2(doOnSuccess, new LambdaAdapter(3, PrivaRioStorage$loadPhotoPage$2.INSTANCE), 2);
    }

    public c_2 addPhoto(AddPhotoDomainBody body) {
        // Unlike the other writes, this success callback gets only this storage, not the request
        // body.
        Single doOnSuccess = new SingleDoOnSuccess(((RestApiManager) this.api).addPhoto(body), new LambdaAdapter(0, new PrivaRioStorage$addPhoto$1(this)));
        return new c_2(doOnSuccess, new LambdaAdapter(1, PrivaRioStorage$addPhoto$2.INSTANCE), 2);
    }

    public c_2 reportPhoto(ReportPhotoDomainBody body) {
        Single doOnSuccess = new SingleDoOnSuccess(((RestApiManager) this.api).reportPhoto(body), new LambdaAdapter(4, new PrivaRioStorage$reportPhoto$1(this, body)));
        return new c_2(doOnSuccess, new LambdaAdapter(5, PrivaRioStorage$reportPhoto$2.INSTANCE), 2);
    }

    public c_2 deletePhoto(DeletePhotoDomainBody body) {
        Single doOnSuccess = new SingleDoOnSuccess(((RestApiManager) this.api).deletePhoto(body), new LambdaAdapter(6, new PrivaRioStorage$deletePhoto$1(this, body)));
        return new c_2(doOnSuccess, new LambdaAdapter(7, PrivaRioStorage$deletePhoto$2.INSTANCE), 2);
    }

    public c_2 updatePhotoIsLikedStatus(UpdatePhotoIsLikedStatusDomainBody body) {
        Single doOnSuccess = new SingleDoOnSuccess(((RestApiManager) this.api).updatePhotoIsLikedStatus(body), new ProcessAdapter(28, new PrivaRioStorage$updatePhotoIsLikedStatus$1(this, body)));
        return new c_2(doOnSuccess, new ProcessAdapter(29, PrivaRioStorage$updatePhotoIsLikedStatus$2.INSTANCE), 2);
    }

    public c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        NewsSource privaRioDao = this.privaRioDao;
        // LIMIT 5 caps the read at five rows however many photos the component has, so the mapping
        // step sees at most that short list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM photo_booth_photos WHERE componentId =? LIMIT 5", 1);
        query.bindLong(1, componentId);
        Single photos = RxRoom.createSingle(new QueryCallable(privaRioDao, query, 1));
        return new c_2(photos, new ProcessAdapter(27, PrivaRioStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }
}
