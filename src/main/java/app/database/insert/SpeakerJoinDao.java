package app.database.insert;

import androidx.room.RoomDatabase;



import java.util.List;

/**
 * Room DAO of session_speaker_join, written through EntityInsertAdapter kind 4.
 */
public final class SpeakerJoinDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public SpeakerJoinDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 4);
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
