/*
 * Stores attachment entities, one or a list, and wraps each call in its own database transaction.
 * Both methods share the one insert adapter, built in the constructor with kind 0.
 */
package sessiondb;

import h1.t_2;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/**
 * Room DAO of session_attachments: rows are read through DatabaseQueryTask kind 21 and written through EntityInsertAdapter kind 0.
 */
public final class AttachmentsDao {
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;

    public AttachmentsDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 0);
    }

    public final void insert(Object entity) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The transaction is marked successful only after the adapter call returns. The finally
        // block ends it either way, so a throw leaves it unmarked and reaches the caller.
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
            // The whole list goes through a single transaction rather than one per entity.
            this.insertAdapter.j(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
