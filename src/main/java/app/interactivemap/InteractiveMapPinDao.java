package app.interactivemap;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/**
 * Room DAO of table `interactive_map_locations` (the pins of a map, ExhibitorLocation rows):
 * insert through SqlInsertAdapter kind 7; converters deletes the locations of one component's
 * maps (its only parameter is the component id).
 */
public final class InteractiveMapPinDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final SharedSQLiteStatement converters;

    public InteractiveMapPinDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 7);
        this.converters = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM interactive_map_locations WHERE interactiveMapId IN (SELECT interactive_map_id FROM interactive_maps WHERE componentId=?)";
            }
        };
    }

    /** Inserts ExhibitorLocation rows; locations already stored (same id) are kept (OR IGNORE). */
    public final void insertAll(List locations) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) locations);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
