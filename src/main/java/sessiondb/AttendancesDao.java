/*
 * Writes attendance entities through the kind-1 insert adapter, with one transaction per call. It
 * also prepares a shared delete statement keyed by user id. Both are built once in the constructor
 * and kept as fields for reuse.
 */
package sessiondb;

import h1.t_2;
import androidx.room.SharedSQLiteStatement;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/**
 * Room DAO of sessions_attendances (attendance changes waiting to be sent): rows are read through
 * DatabaseQueryTask kind 23, written through EntityInsertAdapter kind 1 (INSERT OR REPLACE) and deleted
 * through deleteStatement (DatabaseQueryTask kind 22).
 */
public final class AttendancesDao {
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;
    /**
     * A shared statement compiles its SQL once and reuses it, so it must be bound before each run.
     */
    public final SharedSQLiteStatement deleteStatement;

    public AttendancesDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 1);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The statement has one placeholder, which must be bound to a user id before it
                // runs. It removes every row of that user, and does nothing when no row matches.
                return "DELETE FROM sessions_attendances WHERE userId = ?";
            }
        };
    }

    public final void insert(Object entity) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The transaction is marked successful only once the adapter call returns. Otherwise
        // finally ends it unmarked and the exception propagates.
        try {
            this.insertAdapter.i(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List entities) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.j(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
