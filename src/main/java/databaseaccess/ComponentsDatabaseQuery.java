package databaseaccess;

import androidx.room.RoomDatabase;

/** Access to the components table; SessionsStorage only takes it as a constructor parameter. */
public final class ComponentsDatabaseQuery {
    public final RoomDatabase database;

    public ComponentsDatabaseQuery(RoomDatabase database) {
        this.database = database;
    }
}
