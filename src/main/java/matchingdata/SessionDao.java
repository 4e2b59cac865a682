package matchingdata;

import androidx.room.RoomDatabase;

import converters.Converters;

/**
 * Room DAO for meeting_sessions. Queries are built by PelraVanStorage and run on {@link #database}.
 * The write methods are still missing: no INSERT SQL for meeting_sessions and no row class exist in the tree.
 */
public final class SessionDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();

    public SessionDao(RoomDatabase database) {
        this.database = database;
    }
}
