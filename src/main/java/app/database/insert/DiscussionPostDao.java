package app.database.insert;

import androidx.room.RoomDatabase;

import converters.Converters;



import java.util.List;

/**
 * Room DAO of session_discussion_posts (paged joined with users through DiscussionPostQueryFactory), written through EntityInsertAdapter kind 3.
 */
public final class DiscussionPostDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /** Read by CursorListMapper (kinds 9 and 10) for the users' tags of the joined rows. */
    public final Converters converters = new Converters();

    public DiscussionPostDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 3);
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
