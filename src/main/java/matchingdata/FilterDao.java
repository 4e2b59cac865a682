package matchingdata;

import androidx.room.RoomDatabase;

import app.db.filter.FilterGroupDaoImpl;

/**
 * Room DAO for meeting_filter_groups. Queries are built by PelraVanStorage and run on {@link #database}.
 * The generated code stands in {@link FilterGroupDaoImpl} (FilterGroupsWithComponentsCallable takes that type).
 */
public final class FilterDao extends FilterGroupDaoImpl {
    public FilterDao(RoomDatabase database) {
        super(database);
    }
}
