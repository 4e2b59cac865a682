package eventdata;

import androidx.room.RoomDatabase;

/**
 * Room DAO of the event tables handed to PelraVanStorage and SessionsStorage; neither calls a
 * method on it yet, so it holds only the database.
 */
public final class EventDao {
    public final RoomDatabase database;

    public EventDao(RoomDatabase database) {
        this.database = database;
    }
}
