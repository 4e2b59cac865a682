/*
 * Writes and deletes feed-wall channels, threads and comments in the database. The constructor
 * builds one insertion adapter per table and the shared statements once. Each write method wraps
 * its insert or delete in its own transaction, except insertThread, which leaves the transaction
 * to its caller. Every write first runs assertNotSuspendingTransaction.
 */
package feedwalldb;

import h1.t_2;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.mapper.FeedwallInsertAdapter;
import app.db.mapper.FeedwallQuery;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for feedwall_channels, feedwall_threads and feedwall_comments. Inserts use
 * FeedwallInsertAdapter kinds 0 to 2; the shared statements are FeedwallQuery variants 0 to 4;
 * reads go through FeedwallQueryCallable and FeedwallLiveQuery on {@link #database}.
 */
public final class FeedWallDao {
    public final t_2 database;
    public final Converters converters = new Converters();
    public final FeedwallInsertAdapter channelInsertionAdapter;
    public final FeedwallInsertAdapter threadInsertionAdapter;
    public final FeedwallInsertAdapter commentInsertionAdapter;
    public final FeedwallQuery deleteCommentByIdStatement;
    public final FeedwallQuery updateCommentStatement;
    public final FeedwallQuery deleteCommentStatement;
    public final FeedwallQuery updateLikesStatement;
    public final FeedwallQuery deleteThreadStatement;

    public FeedWallDao(t_2 database) {
        this.database = database;
        // Kinds 0, 1 and 2 select the channel, thread and comment inserts, and the statement
        // variants below are fixed the same way, so changing a number changes what that field
        // does.
        this.channelInsertionAdapter = new FeedwallInsertAdapter(database, 0);
        this.threadInsertionAdapter = new FeedwallInsertAdapter(database, 1);
        this.commentInsertionAdapter = new FeedwallInsertAdapter(database, 2);
        this.deleteCommentByIdStatement = new FeedwallQuery(database, 0);
        this.updateCommentStatement = new FeedwallQuery(database, 1);
        this.deleteCommentStatement = new FeedwallQuery(database, 2);
        this.updateLikesStatement = new FeedwallQuery(database, 3);
        this.deleteThreadStatement = new FeedwallQuery(database, 4);
    }

    /** Inserts one thread (its caller opens the transaction). */
    public static void insertThread(FeedWallDao dao, Object thread) {
        dao.database.assertNotSuspendingTransaction();
        dao.threadInsertionAdapter.insert(thread);
    }

    public final void insertChannels(List channels) {
        insertAll(channelInsertionAdapter, channels);
    }

    public final void insertThreads(List threads) {
        insertAll(threadInsertionAdapter, threads);
    }

    public final void insertComment(Object comment) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            commentInsertionAdapter.insert(comment);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * If the insert throws, endTransaction runs without setTransactionSuccessful, so the whole
     * batch rolls back and no row of the list is kept.
     */
    private void insertAll(FeedwallInsertAdapter adapter, List rows) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(rows);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteCommentsByThreadIds(List threadIds) {
        database.assertNotSuspendingTransaction();
        // The IN list is built on each call: for threadIds [4, 7] the SQL ends in IN (?,?), with 4
        // bound at index 1 and 7 at index 2, since SQLite indexes start at 1.
        StringBuilder sql = new StringBuilder("DELETE FROM feedwall_comments WHERE threadId IN (");
        // An empty list yields IN (), which SQLite accepts as matching no row.
        StringUtil.appendPlaceholders(sql, threadIds.size());
        SupportSQLiteStatement statement = database.compileStatement(sql.append(")").toString());
        int index = 1;
        for (Object id : threadIds) {
            if (id == null) {
                // A null id binds NULL, which an IN test never matches, so it deletes nothing; a
                // non-Number id throws ClassCastException.
                statement.bindNull(index);
            } else {
                statement.bindLong(index, ((Number) id).longValue());
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
