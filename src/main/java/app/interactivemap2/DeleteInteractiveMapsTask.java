/*
 * Replaces the stored interactive-map data for one component with the contents of mapsBody. It
 * reads the map ids stored under domainBody.componentId, deletes those missing from
 * mapsBody.bravano, and upserts bravano. It then clears the component's pins and inserts the new
 * pins, zones, layers and labels through the DAOs held by storage. Each of the two deletes commits
 * in its own transaction, and the upserts and inserts run after and outside them, so the order of
 * the steps is what keeps freshly written rows from being deleted.
 */
package app.interactivemap2;

import android.database.Cursor;

import app.interactivemap.InteractiveMapDao;
import app.interactivemap.InteractiveMapPinDao;
import app.interactivemap.domain.LoadInteractiveMapsDomainBody;
import app.map.shape.Exhibitor;
import app.map.shape.ShapeDomainBody;
import diff.ListDiffHelper;

import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;

import g.l_2;

import h1.c0_2;
import h1.t_2;
import h1.w_2;

import java.util.ArrayList;

import collections.CollectionSizeUtils;

import wr.g_2;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteInteractiveMapsTask implements Runnable {
    /**
     * Supplies the new map ids (bravano) and the rows to write (pins, zones, layers, labels); of
     * domainBody only componentId is read.
     */
    public final ShapeDomainBody mapsBody;
    public final LoadInteractiveMapsDomainBody domainBody;
    public final InteractiveMapStorage storage;

    public DeleteInteractiveMapsTask(InteractiveMapStorage storage, LoadInteractiveMapsDomainBody domainBody,
            ShapeDomainBody mapsBody) {
        this.storage = storage;
        this.domainBody = domainBody;
        this.mapsBody = mapsBody;
    }

    @Override
    public final void run() {
        final InteractiveMapStorage storage = this.storage;
        g_2.i(storage, "this$0");
        final LoadInteractiveMapsDomainBody domainBody = this.domainBody;
        g_2.i(domainBody, "$domainBody");
        final InteractiveMapDao interactiveMapDao = storage.interactiveMapDao;
        interactiveMapDao.getClass();
        w_2 query = w_2.b(1, "SELECT interactive_map_id FROM interactive_maps WHERE componentId=?");
        // componentId is kept in l because it is bound here and again later to scope the pin
        // delete.
        final long l = domainBody.componentId;
        query.c(1, l);
        RoomDatabase mapDatabase = interactiveMapDao.database;
        mapDatabase.assertNotSuspendingTransaction();
        final Cursor cursor = androidx.room.util.DBUtil.query(mapDatabase, query, false);
        ArrayList storedIds;
        try {
            // getCount only sizes the list; rows are read until moveToNext returns false.
            storedIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id is kept as a null element rather than skipped, so it can reach
                // removedIds and be bound with bindNull below.
                storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
            query.D();
        }
        final ShapeDomainBody local = this.mapsBody;
        final Iterable bravano = local.bravano;
        // newIds follows bravano's iteration order and keeps duplicates.
        final ArrayList newIds = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(bravano, 10));
        for (Exhibitor exhibitor : (Iterable<Exhibitor>) bravano) {
            newIds.add(Integer.valueOf(exhibitor.id));
        }
        // Maps stored for this component that are no longer part of the new data get deleted.
        final ArrayList removedIds = ListDiffHelper.difference(storedIds, newIds);
        androidx.sqlite.db.SupportSQLiteStatement deleteStatement = l_2.t(removedIds,
                android.support.v4.media.a_2.r(mapDatabase, "DELETE FROM interactive_maps WHERE interactive_map_id IN ("), ")", mapDatabase);
        // Each removed id fills the next position in list order, starting at 1: with removedIds
        // [4, 9], position 1 gets 4 and position 2 gets 9. A null element is bound as SQL NULL,
        // because unboxing it would throw NullPointerException.
        int index = 1;
        for (Integer integer : (ArrayList<Integer>) removedIds) {
            if (integer == null) {
                deleteStatement.bindNull(index);
            } else {
                deleteStatement.bindLong(index, integer.intValue());
            }
            index++;
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        mapDatabase.beginTransaction();
        try {
            deleteStatement.executeUpdateDelete();
            mapDatabase.setTransactionSuccessful();
        } finally {
            mapDatabase.endTransaction();
        }
        // The upsert runs after the delete, so every map in bravano is present afterwards,
        // including maps that were already stored.
        interactiveMapDao.upsertAll(local.bravano);
        final InteractiveMapPinDao interactiveMapPinDao = storage.pinDao;
        final RoomDatabase pinDatabase = interactiveMapPinDao.database;
        pinDatabase.assertNotSuspendingTransaction();
        final SharedSQLiteStatement pinStatement = interactiveMapPinDao.converters;
        final androidx.sqlite.db.SupportSQLiteStatement pinDeleteStatement = pinStatement.acquire();
        // Only componentId is bound, at position 1, so the delete removes every pin of this
        // component before the new ones are inserted.
        pinDeleteStatement.bindLong(1, l);
        pinDatabase.beginTransaction();
        try {
            pinDeleteStatement.executeUpdateDelete();
            pinDatabase.setTransactionSuccessful();
        } finally {
            pinDatabase.endTransaction();
            // Releasing in finally returns the acquired statement to the shared holder even when
            // the delete fails.
            pinStatement.release(pinDeleteStatement);
        }
        // Pins are inserted only after the pin delete has committed, so the new pins survive it;
        // zones, layers and labels get no prior delete in this method.
        interactiveMapPinDao.insertAll(local.pins);
        storage.zoneDao.insertAll(local.zones);
        storage.layerDao.insertAll(local.layers);
        storage.labelDao.insertAll(local.labels);
    }
}
