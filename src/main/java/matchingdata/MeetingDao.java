package matchingdata;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Room DAO for bm_meetings. Queries are built by PelraVanStorage and run on {@link #database}.
 * The write methods are still missing: no INSERT SQL for bm_meetings and no row class exist in the tree.
 */
public final class MeetingDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();

    public MeetingDao(RoomDatabase database) {
        this.database = database;
    }
}
