package app.interactivemap;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;
import converters.Converters;

import java.util.List;

/** DAO of table `interactive_map_shapes` (the name is the one SqlInsertAdapter uses for its owner). */
public final class InteractiveMapConverters {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public InteractiveMapConverters(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 9);
    }

    /** Inserts InteractiveMapShape rows; shapes already stored (same id) are kept (OR IGNORE). */
    public final void insertAll(List shapes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) shapes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
