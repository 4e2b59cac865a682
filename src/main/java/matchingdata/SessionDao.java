/*
 * Keeps a business matching component's meeting sessions in step with a new list by deleting that
 * component's rows and inserting the given sessions in one transaction. Both statements are built
 * once in the constructor and reused on every call. The same database field is what
 * MeetingSessionQueryCallable runs its reads on.
 */
package matchingdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for meeting_sessions. Queries are built by PelraVanStorage and run on {@link #database}.
 */
public final class SessionDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final EntityInsertionAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteOfComponent;

    public SessionDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes on a unique constraint replaces the
                // stored row instead of failing the transaction.
                return "INSERT OR REPLACE INTO `meeting_sessions` (`meeting_session_id`,`componentId`,`eventDayId`,`timeStart`,`timeEnd`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                MeetingSessionDB session = (MeetingSessionDB) object;
                // Placeholders 1 to 5 are bound in the column order of the INSERT above; the times
                // go in as epoch-millis longs.
                statement.bindLong(1, session.id);
                statement.bindLong(2, session.componentId);
                statement.bindLong(3, session.eventDayId);
                statement.bindLong(4, session.timeStart);
                statement.bindLong(5, session.timeEnd);
            }
        };
        this.deleteOfComponent = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM meeting_sessions WHERE componentId = ?";
            }
        };
    }

    /** Replaces the stored sessions of a component with the given ones, in one transaction. */
    public final void replaceSessions(int componentId, List sessions) {
        // The assertion makes the call fail inside a suspending Room transaction, which this
        // blocking call can't join.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // acquire hands out the shared compiled statement, so release must follow in finally
            // before anyone acquires it again.
            SupportSQLiteStatement statement = deleteOfComponent.acquire();
            try {
                statement.bindLong(1, componentId);
                statement.executeUpdateDelete();
            } finally {
                deleteOfComponent.release(statement);
            }
            // bind casts each element to MeetingSessionDB, so any other element throws and the
            // delete above is rolled back with it. An empty list just clears the component.
            insertionAdapter.insert(sessions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
