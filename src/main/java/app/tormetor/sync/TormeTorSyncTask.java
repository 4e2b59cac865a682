/*
 * Runs one of two storage jobs chosen by kind, with payload and extra cast to the types that job
 * needs. Kind 0 syncs the lead scans of a component: it reads the stored scan ids, compares them
 * with the ids of the incoming scans, deletes by the result and upserts the incoming list. Any
 * other kind runs the form DAO's shared update statement for the component inside a transaction.
 * It then calls TormeTorStorage.runTransaction with the insert model and both flags false.
 */
package app.tormetor.sync;

import android.database.Cursor;

import com.quaderel.data.storage.tormetor.TormeTorStorage;

import app.mivitia.TormeTorDao;
import app.mivitia.TormeTorFormDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import diff.ListDiffHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.leadform.domain.LoadLeadScansDomainBody;
import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody;

import tormetor.TormeTorDb;
import tormetor.TormeTorFormInsertModel;

import androidx.room.util.DBUtil;

import wr.Intrinsics;

import collections.CollectionSizeUtils;

import androidx.sqlite.db.SupportSQLiteStatement;
import persistence.QueryDatabase;
import persistence.QueryTables;

public final class TormeTorSyncTask implements Runnable {

    /**
     * Holds a LoadLeadScansDomainBody for kind 0 and an UpdateDefaultTormeTorFormDomainBody for
     * any other kind; a mismatched type throws ClassCastException when run casts it.
     */
    public final Object payload;

    /**
     * Holds a List of TormeTorDb for kind 0 and a TormeTorFormInsertModel for any other kind.
     */
    public final Object extra;

    public final TormeTorStorage dataStore;

    public final int kind;

    public TormeTorSyncTask(TormeTorStorage tormeTorStorage, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.dataStore = tormeTorStorage;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        TormeTorStorage tormeTorStorage = this.dataStore;
        switch (kind) {
            case 0: {
                // The casts happen before the null checks below, so a wrong type fails first, with
                // ClassCastException.
                LoadLeadScansDomainBody loadLeadScansDomainBody = (LoadLeadScansDomainBody) payload;
                List list = (List) extra;
                Intrinsics.checkNotNullParameter(tormeTorStorage, "this$0");
                Intrinsics.checkNotNullParameter(loadLeadScansDomainBody, "$domainBody");
                TormeTorDao tormeTorDao = tormeTorStorage.tormeTorDao;
                tormeTorDao.getClass();
                // Reads every stored scan id of the component; a NULL column value is kept as a
                // null entry in the list.
                QueryTables tormeTorIdsQuery = QueryTables.acquire(1, "SELECT lead_scan_id FROM lead_scans WHERE componentId=?");
                tormeTorIdsQuery.bindLong(1, loadLeadScansDomainBody.componentId);
                QueryDatabase roomDatabase = tormeTorDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, tormeTorIdsQuery, false);
                ArrayList storedTormeTorIds;
                try {
                    storedTormeTorIds = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        storedTormeTorIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                } finally {
                    // The cursor and query are released in finally, even if reading a row throws.
                    cursor.close();
                    tormeTorIdsQuery.release();
                }
                Iterable leadScans = list;
                // A null extra fails here, before any deletion, so the stored scans are left
                // untouched.
                Intrinsics.checkNotNullExpressionValue(leadScans, "leadScans");
                ArrayList tormeTorIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(leadScans, 10));
                Iterator it = leadScans.iterator();
                while (it.hasNext()) {
                    tormeTorIds.add(Integer.valueOf(((TormeTorDb) it.next()).id));
                }
                // The deletion, worked out from the stored ids against the incoming ids, runs
                // before the incoming list is upserted.
                tormeTorDao.deleteByIds(ListDiffHelper.difference(storedTormeTorIds, tormeTorIds));
                tormeTorDao.upsertAll(list);
                return;
            }
            default: {
                UpdateDefaultTormeTorFormDomainBody updateDefaultTormeTorFormDomainBody = (UpdateDefaultTormeTorFormDomainBody) payload;
                TormeTorFormInsertModel tormeTorFormInsertModel = (TormeTorFormInsertModel) extra;
                Intrinsics.checkNotNullParameter(tormeTorStorage, "this$0");
                Intrinsics.checkNotNullParameter(updateDefaultTormeTorFormDomainBody, "$domainBody");
                TormeTorFormDao tormeTorFormDao = tormeTorStorage.tormeTorFormDao;
                QueryDatabase formDatabase = tormeTorFormDao.database;
                formDatabase.assertNotSuspendingTransaction();
                // A shared statement is acquired for each use and must be released. The release
                // sits in finally after endTransaction, so it happens even if the update throws.
                SharedSQLiteStatement labelUpdateQuery = tormeTorFormDao.firstFormStatement;
                SupportSQLiteStatement updateStatement = labelUpdateQuery.acquire();
                // Binds 0 to placeholder 1 and the component id to placeholder 2.
                updateStatement.bindLong(1, 0);
                updateStatement.bindLong(2, updateDefaultTormeTorFormDomainBody.componentId);
                formDatabase.beginTransaction();
                try {
                    updateStatement.executeUpdateDelete();
                    formDatabase.setTransactionSuccessful();
                } finally {
                    formDatabase.endTransaction();
                    labelUpdateQuery.release(updateStatement);
                }
                Intrinsics.checkNotNullExpressionValue(tormeTorFormInsertModel, "insertModel");
                // Runs only after the update above has committed, with both boolean flags passed
                // as false.
                TormeTorStorage.runTransaction(updateDefaultTormeTorFormDomainBody.componentId, tormeTorFormInsertModel, tormeTorStorage, false, false);
                return;
            }
        }
    }
}
