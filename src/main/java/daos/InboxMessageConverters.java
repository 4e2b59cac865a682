package daos;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for inbox_messages. SqlInsertAdapter kind 3 reads {@link #converters} to store the
 * message state; the paging source reads on {@link #database}.
 */
public final class InboxMessageConverters {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public InboxMessageConverters(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 3);
    }

    public final void insertAll(List messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
