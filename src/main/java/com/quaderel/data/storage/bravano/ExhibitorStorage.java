/*
 * Connects the exhibitor use cases to the REST API and Room. loadBravano fetches a component's
 * exhibitors, stores them in one transaction through the loadBravano lambda, and then reports
 * true. The read methods build bound SQL over the bravano tables and run it through RxRoom.
 * Observables re-run their query whenever a named table changes, so a finished load reaches any
 * open list or detail screen with no further call. Most results pass through the shared lambdas,
 * which map rows to domain models or test them for emptiness.
 */
package com.quaderel.data.storage.bravano;

import h1.w_2;
import androidx.room.RxRoom;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.event.ExhibitorAttachmentDao;
import app.event.ExhibitorContactPersonDao;
import app.event.ExhibitorContactUserDao;
import app.event.ExhibitorDao;
import app.event.EventLoader;
import app.event.ExhibitorQueryCallable;
import app.repository.BravanoRepository;
import app.tasks.DatabaseQueryTask;

import bravano.BravanoDomainBody;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import exhibitorrequest.ExhibitorCouponRequest;
import exhibitorsdomain.ExhibitorSearchParams;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;

import remote.LeadScanRemoteApi;

/**
 * The exhibitors (bravano) storage: loads a component's exhibitors through the REST API into the
 * bravano tables (ExhibitorSyncCleanupTask drops the ones no longer sent) and reads them back from
 * Room: a component's list, a search by name, one exhibitor with its contacts, locations and
 * attachments, and an exhibitor's contact user.
 */
public final class ExhibitorStorage implements BravanoRepository {
    public final RoomDB database;
    /**
     * loadBravano casts this to RestApiManager, so the cast throws if another implementation is
     * passed in.
     */
    public final LeadScanRemoteApi restService;
    public final ExhibitorDao exhibitorDao;
    public final ExhibitorContactPersonDao exhibitorContactPersonDao;
    public final ExhibitorContactUserDao exhibitorContactUserDao;
    public final ExhibitorAttachmentDao exhibitorAttachmentDao;

    public ExhibitorStorage(
            RoomDB roomDB,
            ExhibitorDao exhibitorDao,
            ExhibitorContactPersonDao exhibitorContactPersonDao,
            ExhibitorContactUserDao exhibitorContactUserDao,
            ExhibitorAttachmentDao exhibitorAttachmentDao,
            LeadScanRemoteApi restApi) {
        this.database = roomDB;
        this.restService = restApi;
        this.exhibitorDao = exhibitorDao;
        this.exhibitorContactPersonDao = exhibitorContactPersonDao;
        this.exhibitorContactUserDao = exhibitorContactUserDao;
        this.exhibitorAttachmentDao = exhibitorAttachmentDao;
    }

    public Single loadBravano(BravanoDomainBody body) {
        // The answer is stored in doOnSuccess before the map, so subscribers get true only after
        // the transaction has run. A failed request stores nothing, and its error passes through.
        return new SingleMap(
                new SingleDoOnSuccess(((RestApiManager) this.restService).getBravano(body), new ExhibitorStorage$loadBravano$1(this, body)),
                ExhibitorStorage$loadBravano$2.INSTANCE);
    }

    @Override
    public Observable observeBravano(int componentId) {
        w_2 query = w_2.b(1, "SELECT * FROM bravano WHERE eventComponentId=? ORDER BY `order`");
        query.bindLong(1, componentId);
        // Rows stored later by loadBravano reach the list without another call, because any write
        // to bravano re-runs the query.
        Observable rows = RxRoom.createObservable(this.exhibitorDao.database, false, new String[]{"bravano"}, new EventLoader(this.exhibitorDao, query, 0));
        return new ObservableMap(rows, ExhibitorStorage$toExhibitors$1.INSTANCE);
    }

    public Single searchBravanoByPhrase(ExhibitorSearchParams params) {
        // Substring match on name or subname; the phrase is bound twice, once per LIKE.
        w_2 query = w_2.b(3, "SELECT * FROM bravano WHERE eventComponentId=? AND (name LIKE '%' || ? || '%' OR subname LIKE '%' || ? || '%') ORDER BY `order`");
        query.bindLong(1, params.componentId);
        // A null phrase binds NULL, and in SQL '%' || NULL || '%' is NULL, so neither LIKE matches
        // and the list is empty. A phrase of "ab" would match a name such as "Cabin".
        if (params.query == null) {
            query.bindNull(2);
            query.bindNull(3);
        } else {
            query.bindString(2, params.query);
            query.bindString(3, params.query);
        }
        return new SingleMap(RxRoom.createSingle(new EventLoader(this.exhibitorDao, query, 0)), ExhibitorStorage$toExhibitors$1.INSTANCE);
    }

    /** The exhibitor with its relations, emitted again whenever one of their tables changes. */
    public Observable observeExhibitor(ExhibitorCouponRequest request) {
        w_2 query = w_2.b(1, "SELECT * FROM bravano WHERE id=?");
        query.bindLong(1, request.exhibitorId);
        String[] tables = {"exhibitor_contact_users", "exhibitor_contact_persons", "interactive_map_location_exhibitor_join",
                "interactive_map_locations", "exhibitor_attachments", "bravano"};
        // Naming every relation table makes a change to any contact, location or attachment
        // re-emit the whole exhibitor.
        Observable rows = RxRoom.createObservable(this.exhibitorDao.database, true, tables, new ExhibitorQueryCallable(this.exhibitorDao, query));
        // While the exhibitor is not stored, or after it is deleted, the filter drops the empty
        // result, so nothing is emitted and first() in the mapper never sees an empty list.
        return rows.filter(ExhibitorStorage$observeExhibitor$1.INSTANCE).map(new ExhibitorStorage$observeExhibitor$2(request.eventId));
    }

    /** The exhibitor contact user stored under this user uuid; fails when there is none. */
    public Single getExhibitorContactUser(String userUuid) {
        w_2 query = w_2.b(1, "SELECT * FROM exhibitor_contact_users WHERE exhibitor_contact_user_id=? LIMIT 1");
        // A null uuid binds NULL, and "= NULL" matches no row, so it behaves like an unknown uuid.
        if (userUuid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userUuid);
        }
        return RxRoom.createSingle(new DatabaseQueryTask(9, this.exhibitorContactUserDao, query));
    }

    @Override
    public Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        w_2 query = w_2.b(1, "SELECT * FROM bravano WHERE eventComponentId=?");
        query.bindLong(1, body.component.id);
        // The same object serves as the mapper here: no stored exhibitor for the component gives
        // false, and one or more gives true.
        return new SingleMap(RxRoom.createSingle(new EventLoader(this.exhibitorDao, query, 0)), ExhibitorStorage$observeExhibitor$1.INSTANCE);
    }
}
