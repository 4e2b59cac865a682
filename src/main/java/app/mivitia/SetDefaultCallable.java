package app.mivitia;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Sets the default flag of one form (the editor's draft, by its id) and returns null.
 */
public final class SetDefaultCallable implements Callable {
    public final TormeTorFormDao dao;
    public final boolean isDefault;
    public final int formId;

    public SetDefaultCallable(TormeTorFormDao dao, boolean isDefault, int formId) {
        this.dao = dao;
        this.isDefault = isDefault;
        this.formId = formId;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _stmt = dao.secondFormStatement;
        final SupportSQLiteStatement _argStmt = _stmt.acquire();
        // Placeholder 1 takes the flag as 1 or 0, and placeholder 2 takes the form id.
        _argStmt.bindLong(1, isDefault ? 1L : 0L);
        _argStmt.bindLong(2, (long) (formId));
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
