/*
 * Stores forms rows. insertAll writes a whole list through the insertion adapter inside one Room
 * transaction, and the query callables later read those rows back through the same database.
 */
package formsdao;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/** DAO of table `forms` (the name is the one callers use); rows are FormDomainModel. */
public final class ChannelSource {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;

    public ChannelSource(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 0);
    }

    public final void insertAll(List forms) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) forms);
            // The batch is marked committed only after every row is inserted. If insert throws,
            // endTransaction rolls all rows back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
