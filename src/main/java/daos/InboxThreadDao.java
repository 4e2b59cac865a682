package daos;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for the inbox ("chat") threads: inbox_threads (SqlInsertAdapter kind 4) and
 * inbox_thread_user_join (kind 5, INSERT OR REPLACE). Reads go through ThreadSource and
 * InboxThreadQueryCallable on {@link #database}.
 */
public final class InboxThreadDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter threadInsertionAdapter;
    public final SqlInsertAdapter threadUserInsertionAdapter;

    public InboxThreadDao(RoomDatabase database) {
        this.database = database;
        this.threadInsertionAdapter = new SqlInsertAdapter(this, database, 4);
        this.threadUserInsertionAdapter = new SqlInsertAdapter(this, database, 5);
    }

    /** Writes threads and their thread/user pairs in one transaction. */
    public final void insertThreads(List threads, List threadUsers) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            threadInsertionAdapter.insert(threads);
            threadUserInsertionAdapter.insert(threadUsers);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
