package inboxdao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import daos.InboxThreadDao;

import java.util.concurrent.Callable;

/**
 * Runs one prepared query of the inbox threads DAO. Kind 2 (the unread-threads badge) reads a single
 * count: the first column of the first row, 0 when there is none. The query is released when this
 * callable is finalized, so an observable may run it again on every table change.
 */
public final class InboxThreadQueryCallable implements Callable<Integer> {
    public final InboxThreadDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public InboxThreadQueryCallable(InboxThreadDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int count = 0;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = cursor.getInt(0);
            }
            return Integer.valueOf(count);
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        this.query.release();
    }
}
