/*
 * Runs an events query for EventsDao and builds the result according to kind. Kinds 0 and 4 pair
 * each event row with its components, which are loaded by one extra query inside a transaction.
 * Other kinds map the rows with readEvent alone.
 */
package dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dbmodel.ComponentDB;
import dbmodel.EventWithComponentsDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callable of EventsDao. kind 0: the first row as an EventWithComponentsDB (null when none);
 * kind 4: every row as EventWithComponentsDB; other kinds: every row as EventDB.
 */
public final class EventsQueryCallable implements Callable {
    public final EventsDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public EventsQueryCallable(EventsDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Plain path: one pass over the rows, with no transaction and no component lookup.
        if (this.kind != 0 && this.kind != 4) {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            try {
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(EventsDao.readEvent(cursor));
                }
                return list;
            } finally {
                cursor.close();
            }
        }
        this.dao.database.beginTransaction();
        try {
            // true lets Room copy the cursor into memory before it is read.
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);
            try {
                int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
                LongSparseArray<ArrayList<ComponentDB>> components = new LongSparseArray<>();
                // The first pass gathers distinct event ids, each with an empty list; rows with
                // ids 5, 5 and 9 give the keys 5 and 9.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(eventIdIndex);
                    if (components.get(key) == null) {
                        components.put(key, new ArrayList<>());
                    }
                }
                // Rewind so that the second pass starts again at the first row.
                cursor.moveToPosition(-1);
                this.dao.__fetchRelationshipcomponentsAsdbmodelComponentDB(components);
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList<ComponentDB> eventComponents = components.get(cursor.getLong(eventIdIndex));
                    list.add(new EventWithComponentsDB(EventsDao.readEvent(cursor), eventComponents == null ? new ArrayList<>() : eventComponents));
                }
                this.dao.database.setTransactionSuccessful();
                // kind 0 still builds the whole list but returns only its first element, or null
                // when there are no rows.
                if (this.kind == 0) {
                    return list.isEmpty() ? null : list.get(0);
                }
                return list;
            } finally {
                cursor.close();
            }
        } finally {
            // The transaction commits only if setTransactionSuccessful was reached. Otherwise it
            // rolls back and the exception propagates.
            this.dao.database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
