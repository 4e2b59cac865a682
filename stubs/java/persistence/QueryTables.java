// Room's RoomSQLiteQuery (androidx.room:room-runtime) under the name that the app's loaders and tasks
// give it: they acquire it with the argument count first and call its members by their own names. It
// holds Room's pooled query (whose constructor is private) and hands each call on to it; h1.w_2, the
// same class under R8's name, extends it.
package persistence;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class QueryTables implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected QueryTables(int argCount, String sql) {
        this.query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    public static QueryTables acquire(int argCount, String sql) {
        return new QueryTables(argCount, sql);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
