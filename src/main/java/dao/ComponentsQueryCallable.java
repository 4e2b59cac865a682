/*
 * Runs a prepared components query and returns its rows as a list of ComponentDB. The kind only
 * records which query was given and does not change the mapping.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callable of the components DAO; every kind (0 to 8, one per query of the storages) maps
 * all rows to ComponentDB.
 */
public final class ComponentsQueryCallable implements Callable {
    public final LeadScanDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ComponentsQueryCallable(LeadScanDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // The cursor's row count presizes the list, so the list does not grow during the loop.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(LeadScanDao.readComponent(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query's arguments go back to Room's pool only when this callable is collected, so
        // the same callable can run its query again each time it is called.
        this.query.release();
    }
}
