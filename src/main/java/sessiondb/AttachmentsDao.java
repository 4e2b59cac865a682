package sessiondb;

import androidx.room.RoomDatabase;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/**
 * Room DAO of session_attachments: rows are read through DatabaseQueryTask kind 21 and written through EntityInsertAdapter kind 0.
 */
public final class AttachmentsDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AttachmentsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 0);
    }

    public final void insert(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
