package app.database.insert;

import h1.t_2;

import converters.Converters;



import java.util.List;

/**
 * Room DAO of session_discussion_posts (paged joined with users through DiscussionPostQueryFactory), written through EntityInsertAdapter kind 3.
 */
public final class DiscussionPostDao {
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;
    /** Read by CursorListMapper (kinds 9 and 10) for the users' tags of the joined rows. */
    public final Converters converters = new Converters();

    public DiscussionPostDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 3);
    }

    public final void insert(Object entity) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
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
