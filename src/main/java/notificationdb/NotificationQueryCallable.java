package notificationdb;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Single-column queries on notifications. kind 0: the first column of every row as a list of
 * Integers (unread ids); kind 1: one Long (newest createdAtTimestamp), EmptyResultSetException when
 * there is no row; kind 2: one Integer (a count, null for no row). The query is released in finalize.
 */
public final class NotificationQueryCallable implements Callable {
    public final NotificationDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public NotificationQueryCallable(NotificationDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            switch (kind) {
                case 0: {
                    ArrayList ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                    }
                    return ids;
                }
                case 1: {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Long.valueOf(cursor.getLong(0));
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                }
                default:
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        query.release();
    }
}
