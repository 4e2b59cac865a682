package writetask;

import com.quaderel.data.storage.events.EventsStorage;

import dbmodel.ComponentDB;
import dbmodel.EventDB;

import java.util.ArrayList;
import java.util.List;

import tags.UserTagsDomainBody;

/**
 * Write step of EventsStorage, run inside RoomDB.runInTransaction. kind 0: replaces the stored
 * user tags of the event with the loaded list (first = the request, second = the tags); kind 2:
 * stores the event and its components, dropping components of the event that are no longer
 * listed (first = EventDB, second = the components).
 */
public final class EventsWriteTask implements Runnable {
    public final EventsStorage storage;
    public final Object first;
    public final List second;
    public final int kind;

    public EventsWriteTask(EventsStorage storage, Object first, List second, int kind) {
        this.storage = storage;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            List tags = this.second;
            // The request names the event, so an empty answer clears its stored tags too.
            this.storage.userTagDao.deleteTagsOfEvent(((UserTagsDomainBody) this.first).eventId);
            this.storage.userTagDao.insertTags(tags);
            return;
        }
        EventDB event = (EventDB) this.first;
        this.storage.eventDao.insertEvent(event);
        ArrayList componentIds = new ArrayList(this.second.size());
        for (Object component : this.second) {
            componentIds.add(((ComponentDB) component).id);
        }
        this.storage.componentDao.deleteComponentsOfEventExcept(event.id, componentIds);
        this.storage.componentDao.insertComponents(this.second);
    }
}
