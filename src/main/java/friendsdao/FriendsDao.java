package friendsdao;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/** Room DAO for the friends table (one row per friend's user id); inserts use SqlInsertAdapter kind 1. */
public final class FriendsDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;

    public FriendsDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 1);
    }

    public final void insertAll(List friends) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(friends);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
