package eventdata;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import dao.EventsDao;
import dao.EventsQueryCallable;

import io.reactivex.Single;

/**
 * Loads the event a schedule request belongs to: the event row with its components, as a list of
 * EventWithComponentsDB (empty when the event is not stored).
 */
public final class ScheduleStore {
    public final EventsDao eventsDao;

    public ScheduleStore(EventsDao eventsDao) {
        this.eventsDao = eventsDao;
    }

    public final Single loadEvent(int eventId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id=?", 1);
        query.bindLong(1, eventId);
        return RxRoom.createSingle(new EventsQueryCallable(this.eventsDao, query, 4));
    }
}
