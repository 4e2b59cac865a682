package app.mivitia;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Sets the default flag on rows selected by componentId and returns null.
 */
public final class SetDefaultCallable implements Callable {
    public final TormeTorFormDao dao;
    public final boolean isDefault;
    public final int componentId;

    public SetDefaultCallable(TormeTorFormDao dao, boolean isDefault, int componentId) {
        this.dao = dao;
        this.isDefault = isDefault;
        this.componentId = componentId;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _stmt = dao.firstFormStatement;
        final SupportSQLiteStatement _argStmt = _stmt.acquire();
        // Placeholder 1 takes the flag as 1 or 0, and placeholder 2 takes the component id.
        _argStmt.bindLong(1, isDefault ? 1L : 0L);
        _argStmt.bindLong(2, (long) (componentId));
        dao.database.beginTransaction();
        try {
            _argStmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return null;
        } finally {
            dao.database.endTransaction();
            _stmt.release(_argStmt);
        }
    }
}
