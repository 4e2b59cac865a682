/*
 * Runs one single-row update through a shared Room statement, as a Callable that returns null. The
 * constructor fixes owner, value, id and kind, and call() hands straight to execute(). execute()
 * picks the DAO's prepared statement by kind, binds value to placeholder 1 and id to placeholder
 * 2, and runs it inside a database transaction. The statement goes back to its pool after each
 * run, so one instance can be called repeatedly.
 */
package app.mivitia;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import dao.BaseDao;

import java.util.concurrent.Callable;

/**
 * For kind 0, owner must be a TormeTorFormDao and value a String or null. For any other kind,
 * owner must be a TormeTorFormFieldDao and value a TormeTorFormFieldType. A mismatch throws
 * ClassCastException.
 */
public final class FormStatementCallable implements Callable {
    public final int kind;
    public final BaseDao owner;
    public final Object value;
    public final int id;

    public FormStatementCallable(BaseDao owner, Object value, int id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.id = id;
    }

    public final void execute() {
        switch (kind) {
            case 0: {
                final SharedSQLiteStatement _stmt = ((TormeTorFormDao)owner).thirdFormStatement;
                // acquire() checks out the DAO's shared compiled statement, and release() in the
                // finally block returns it even when the update throws.
                final SupportSQLiteStatement _argStmt = _stmt.acquire();
                final String _tmp = (String) value;
                // A null string binds SQL NULL instead of being passed to bindString.
                if (_tmp == null) {
                    _argStmt.bindNull(1);
                } else {
                    _argStmt.bindString(1, _tmp);
                }
                _argStmt.bindLong(2, (long) (id));
                ((TormeTorFormDao)owner).database.beginTransaction();
                // endTransaction() without setTransactionSuccessful() rolls back, so an exception
                // from executeUpdateDelete leaves the table unchanged.
                try {
                    _argStmt.executeUpdateDelete();
                    ((TormeTorFormDao)owner).database.setTransactionSuccessful();
                } finally {
                    ((TormeTorFormDao)owner).database.endTransaction();
                    _stmt.release(_argStmt);
                }
                break;
            }
            default: {
                final SharedSQLiteStatement _stmt = ((TormeTorFormFieldDao)owner).typeUpdateQuery;
                final SupportSQLiteStatement _argStmt = _stmt.acquire();
                // value must be non-null here, because name() is called on it before anything is
                // bound.
                final TormeTorFormFieldType _type = (TormeTorFormFieldType) value;
                final String _tmp = _type.name();
                if (_tmp == null) {
                    _argStmt.bindNull(1);
                } else {
                    _argStmt.bindString(1, _tmp);
                }
                _argStmt.bindLong(2, (long) (id));
                ((TormeTorFormFieldDao)owner).database.beginTransaction();
                try {
                    _argStmt.executeUpdateDelete();
                    ((TormeTorFormFieldDao)owner).database.setTransactionSuccessful();
                } finally {
                    ((TormeTorFormFieldDao)owner).database.endTransaction();
                    _stmt.release(_argStmt);
                }
                break;
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                execute();
                return null;
            default:
                execute();
                return null;
        }
    }
}
