// Room's RoomSQLiteQuery (androidx.room:room-runtime) under the name that R8 gave it in the app's DAO
// code: persistence.QueryTables, the same class under the name the loaders give it, with the short
// names that this code calls, each handing on to the member of that name.
package h1;

import persistence.QueryTables;

public final class w_2 extends QueryTables {

    private w_2(int argCount, String sql) {
        super(argCount, sql);
    }

    public static w_2 b(int argCount, String sql) {
        return new w_2(argCount, sql);
    }

    public void c(int index, long value) {
        bindLong(index, value);
    }

    public void u(int index) {
        bindNull(index);
    }

    public void x(int index, String value) {
        bindString(index, value);
    }

    public void D() {
        release();
    }
}
