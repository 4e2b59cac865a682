/*
 * Runs a prepared Room query on the badge DAO's database and returns every result row as a list in
 * cursor order, each row mapped by EventBadgeDao.readConfig. The same query object serves every
 * run of this callable.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Query callable of EventBadgeDao; kinds 0 (observed) and 1 (one-shot) map every row to EventBadgeConfigDB. */
public final class EventBadgeQueryCallable implements Callable {
    public final EventBadgeDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public EventBadgeQueryCallable(EventBadgeDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(EventBadgeDao.readConfig(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query stays acquired across repeated calls, so it goes back to Room's pool only when
        // this callable is collected.
        this.query.release();
    }
}
