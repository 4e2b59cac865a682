package app.interactivemap;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/**
 * Room DAO of table `interactive_map_location_exhibitor_join` (which exhibitors a map location
 * shows, InteractiveMapLocationExhibitorRecord rows): insert through SqlInsertAdapter kind 8.
 */
public final class InteractiveMapLayerDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;

    public InteractiveMapLayerDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 8);
    }

    /** Inserts the join rows; pairs already stored are kept (OR IGNORE). */
    public final void insertAll(List joins) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) joins);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
