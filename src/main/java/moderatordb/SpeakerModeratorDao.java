/*
 * Writes speaker moderator links, either one entity or a list, through a SqlInsertAdapter built
 * with kind 14. Each call runs in its own Room transaction.
 */
package moderatordb;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/**
 * Room DAO of speaker_moderators: the user's moderated speakers are read through DatabaseQueryTask kind 13,
 * links are written through SqlInsertAdapter kind 14.
 */
public final class SpeakerModeratorDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertAdapter;

    public SpeakerModeratorDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SqlInsertAdapter(this, database, 14);
    }

    /**
     * Calling this inside a suspending Room transaction fails the assertion before any write.
     */
    public final void insert(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // Reached whether or not insert threw; without setTransactionSuccessful, Room rolls
            // the write back.
            database.endTransaction();
        }
    }

    /**
     * The whole list commits together or, if the adapter throws, not at all.
     */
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
