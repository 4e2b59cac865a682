/*
 * Writes exhibitor moderator links, either one entity or a list, through a SqlInsertAdapter built
 * with kind 13. Each call runs in its own Room transaction.
 */
package moderatordb;

import androidx.room.RoomDatabase;

import converters.Converters;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/**
 * Room DAO of exhibitor_moderators: the user's moderated exhibitors (bravano rows) are read through
 * DatabaseQueryTask kind 12, links are written through SqlInsertAdapter kind 13.
 */
public final class ExhibitorModeratorDao {
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final SqlInsertAdapter insertAdapter;

    public ExhibitorModeratorDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SqlInsertAdapter(this, database, 13);
    }

    /**
     * The assertion makes the call fail inside a suspending Room transaction, which this blocking
     * call can't join.
     */
    public final void insert(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            // In Room, endTransaction without setTransactionSuccessful rolls back, so a failing
            // insert leaves no row of that call stored.
            database.endTransaction();
        }
    }

    /**
     * An empty list still opens and commits a transaction; the adapter gets the empty list.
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
