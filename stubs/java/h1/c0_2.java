// Room's SharedSQLiteStatement (androidx.room:room-runtime) under the name that R8 gave it in the app's
// DAO code: a subclass gives the SQL as b(); a() and c() hand on to acquire() and release().
package h1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import n1.g_2;

public abstract class c0_2 extends SharedSQLiteStatement {

    public c0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected final String createQuery() {
        return b();
    }

    public final g_2 a() {
        return new g_2(acquire());
    }

    public final void c(g_2 statement) {
        release(statement.statement);
    }
}
