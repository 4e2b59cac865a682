// Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter (androidx.room:room-runtime), which R8
// merged into one class under this name in the app's DAO code: a subclass gives the SQL as b() and binds
// an entity in d(); each member the code calls hands on to Room's adapter of that kind.
package h1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;

import n1.g_2;

public abstract class b_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public b_2(RoomDatabase database) {
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new g_2(statement), entity);
            }
        };
        deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return b();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d(new g_2(statement), entity);
            }
        };
    }

    public abstract String b();

    public abstract void d(g_2 statement, Object entity);

    public final int e(Object entity) {
        return deletionOrUpdate.handle(entity);
    }

    public final int f(Iterable<?> entities) {
        return deletionOrUpdate.handleMultiple(entities);
    }

    public final long i(Object entity) {
        return insertion.insertAndReturnId(entity);
    }

    public final ArrayList j(Collection<?> entities) {
        return (ArrayList) insertion.insertAndReturnIdsList(entities);
    }
}
