/*
 * Keeps the stored banners for one event in line with a freshly fetched remote list. The
 * constructor only stores the storage, the event body and the remote list, and run() reads all
 * three. run() first loads the local banner ids for domainBody.eventId, then maps the remote list
 * to its ids, deletes the rows whose ids ListDiffHelper.difference returns, and finally hands the
 * whole remote list to insertAll. The delete runs before the insert, so a banner that is still
 * remote is written again after the stale rows are gone.
 */
package app.banners.sync;

import android.database.Cursor;

import com.quaderel.data.storage.banner.BannerStorage;

import bannerdata.LeadScanDao;

import diff.ListDiffHelper;

import bannerdomain.EventDomainBody;

import h1.t_2;
import h1.w_2;

import g.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import vi.RemoteBanner;

import collections.CollectionSizeUtils;

import wr.Intrinsics;
import androidx.room.RoomDatabase;

public final class BannerSyncTask implements Runnable {

    public final BannerStorage bannerStorage;
    public final EventDomainBody domainBody;
    public final List remoteData;

    public BannerSyncTask(
        BannerStorage bannerStorage,
        EventDomainBody domainBody,
        List remoteData
    ) {
        this.bannerStorage = bannerStorage;
        this.domainBody = domainBody;
        this.remoteData = remoteData;
    }

    @Override
    public final void run() {
        Integer id;
        BannerStorage storage = this.bannerStorage;
        Intrinsics.i(storage, "this$0");
        EventDomainBody body = this.domainBody;
        Intrinsics.i(body, "$domainBody");
        LeadScanDao bannerDao = storage.bannerDao;
        bannerDao.getClass();
        // The query has a single placeholder, which the next step binds to the event id of the
        // domain body.
        w_2 query = w_2.b(1, "SELECT banner_id FROM banners WHERE eventId = ?");
        query.c(1, body.eventId);
        RoomDatabase database = bannerDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        ArrayList localIds = null;
        try {
            // The list is sized to the cursor's row count. A NULL banner_id is kept as a null
            // entry, so localIds can hold nulls.
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(0)) {
                    id = null;
                } else {
                    id = Integer.valueOf(cursor.getInt(0));
                }
                ids.add(id);
            }
            localIds = ids;
        } finally {
            cursor.close();
            query.D();
        }
        List list = this.remoteData;
        Intrinsics.h(list, "remoteData");
        // Each remote element is cast to RemoteBanner. An element of any other type throws
        // ClassCastException before anything is deleted.
        ArrayList remoteIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            remoteIds.add(Integer.valueOf(((RemoteBanner) iterator.next()).id));
        }
        // Banners stored locally for this event but no longer present remotely are deleted
        ArrayList difference = ListDiffHelper.difference(localIds, remoteIds);
        // With nothing to delete, no statement is built and no transaction is opened, but
        // insertAll below still runs.
        if (!difference.isEmpty()) {
            SupportSQLiteStatement statement = l_2.t(difference,
                    android.support.v4.media.a_2.r(database, "DELETE FROM banners WHERE banner_id IN ("), ")", database);
            Iterator it = difference.iterator();
            // SQLite bind indexes start at 1, and each id fills the next placeholder. For a
            // difference of [4, 9], 4 is bound at index 1 and 9 at index 2. A null id binds NULL,
            // which an IN test never matches.
            int index = 1;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Integer num = (Integer) it.next();
                if (num == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindLong(index, num.intValue());
                }
                index++;
            }
            // The delete is committed only if setTransactionSuccessful is reached. If
            // executeUpdateDelete throws, endTransaction in the finally block rolls the delete
            // back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The insert runs outside the delete transaction and receives the full remote list, not
        // just the new ids.
        bannerDao.insertAll(list);
    }
}
