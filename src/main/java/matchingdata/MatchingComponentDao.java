package matchingdata;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Room DAO for meeting_filter_tags. Queries are built by PelraVanStorage and run on {@link #database}.
 * The write methods are still missing: no INSERT SQL for meeting_filter_tags and no row class exist in the tree.
 */
public final class MatchingComponentDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();

    public MatchingComponentDao(RoomDatabase database) {
        this.database = database;
    }
}
