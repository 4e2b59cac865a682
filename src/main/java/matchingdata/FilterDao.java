package matchingdata;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Room DAO for meeting_filter_groups. Queries are built by PelraVanStorage and run on {@link #database}.
 * The write methods are still missing: no INSERT SQL for meeting_filter_groups and no row class exist in the tree.
 */
public final class FilterDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();

    public FilterDao(RoomDatabase database) {
        this.database = database;
    }
}
