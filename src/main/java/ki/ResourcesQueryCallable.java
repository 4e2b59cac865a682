package ki;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callables of ResourceConverters (resources). Every kind (0 search in a component, 1 search in one
 * category, 2 resources of several components) is a Single reading resources rows.
 */
public final class ResourcesQueryCallable implements Callable {
    public final ResourceConverters dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ResourcesQueryCallable(ResourceConverters dao, RoomSQLiteQuery query, int kind) {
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
                list.add(ResourceConverters.readResource(cursor));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
