/*
 * Reads forms rows into FormDomainModel objects. call runs the prepared query on the DAO's
 * database, maps each cursor row by column name and returns the list. When the query is released
 * depends on kind.
 */
package formsdao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quaderel.domain.forms.model.FormDomainModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callables of ChannelSource (forms); every kind reads forms rows. Kinds 0 and 2 back Observables
 * and release their query in finalize; kind 1 backs a Single and releases it when done.
 */
public final class QueryCallable implements Callable {
    public final ChannelSource dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(ChannelSource dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // The cursor is closed in finally, whether mapping succeeds or a column lookup throws.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Columns are looked up by name once before the loop, so a missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
            int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int jsonConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonConfig");
            int completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completed");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // completed is stored as an integer: any nonzero value, such as 1, becomes true,
                // and 0 becomes false.
                list.add(new FormDomainModel(cursor.getInt(idIndex), cursor.getInt(componentIdIndex), cursor.getInt(orderIndex),
                        cursor.getString(titleIndex), cursor.getString(subtitleIndex), cursor.getString(jsonConfigIndex),
                        cursor.getInt(completedIndex) != 0));
            }
            return list;
        } finally {
            cursor.close();
            // Kind 1 runs once, so its query is released right after use. Other kinds keep the
            // query for reruns and release it in finalize.
            if (this.kind == 1) {
                this.query.release();
            }
        }
    }

    @Override
    protected final void finalize() {
        if (this.kind != 1) {
            this.query.release();
        }
    }
}
