/*
 * Writes event-day rows: each EventDayDB is bound to one row of event_days, and a whole batch goes
 * in under a single transaction.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbmodel.EventDayDB;

import java.util.List;

/**
 * Room DAO of the event_days table (generated-implementation style); also the owner of the
 * unavailability query of DatabaseQueryTask (type 6).
 */
public final class EventDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter __insertionAdapterOfEventDayDB;

    public EventDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfEventDayDB = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row whose event_day_id is already stored overwrite the stored
                // one instead of failing.
                return "INSERT OR REPLACE INTO `event_days` (`event_day_id`,`eventId`,`date`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                EventDayDB value = (EventDayDB) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.eventId);
                // A null date is stored as SQL NULL by the shared helper.
                EventsDao.bindString(stmt, 3, value.date);
            }
        };
    }

    public final void insertEventDays(List days) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfEventDayDB.insert((Iterable) days);
            this.database.setTransactionSuccessful();
        } finally {
            // Without setTransactionSuccessful, as when insert throws, this rolls back, so no part
            // of the batch is kept.
            this.database.endTransaction();
        }
    }
}
