// Room's RoomDatabase (androidx.room:room-runtime) under the name that R8 gave it in the app's DAO code:
// the app's database extends it; each member the code calls hands on to RoomDatabase's own. It extends
// persistence.QueryDatabase, the same class under the name that the loaders and tasks give it.
package h1;

import persistence.QueryDatabase;

import n1.g_2;

public abstract class t_2 extends QueryDatabase {

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final g_2 e(String sql) {
        return new g_2(compileStatement(sql));
    }

    public final void h() {
        endTransaction();
    }

    public final void l() {
        setTransactionSuccessful();
    }
}
