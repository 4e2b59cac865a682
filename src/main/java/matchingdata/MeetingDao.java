/*
 * Writes and deletes rows of bm_meetings: an insertion adapter flattens each meeting, with its
 * optional place, into fifteen columns, and two shared delete statements remove rows by meeting id
 * or by component. Status and type pass through the text converters defined here, which
 * MeetingQueryCallable also uses when reading, so both directions must stay in step. Each public
 * write wraps its work in a transaction that commits only when every step returns.
 */
package matchingdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel;

import common.TagData;

import converters.Converters;

import java.util.List;

import pelravan.PelraVanMeetingDomainModel2;
import pelravan.PelraVanType;

/**
 * Room DAO for bm_meetings. Queries are built by PelraVanStorage and run on {@link #database}
 * (read by MeetingQueryCallable). Status and meeting type are stored as text.
 */
public final class MeetingDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Shared statements are compiled once and reused; every use must acquire and then release them
     * so the next caller gets the statement back.
     */
    public final SharedSQLiteStatement deleteById;
    public final SharedSQLiteStatement deleteOfComponent;

    public MeetingDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bm_meetings` (`meeting_id`,`componentId`,`sessionId`,`inviterId`,`invitedId`,`status`,`timeStart`,`timeEnd`,`message`,`customPlaceName`,`meetingType`,`place_id`,`place_eventId`,`place_value`,`place_hex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                PelraVanMeetingDomainModel2 meeting = (PelraVanMeetingDomainModel2) object;
                statement.bindLong(1, meeting.id);
                statement.bindLong(2, meeting.componentId);
                // sessionId is nullable, so it is widened to Long and bound through the null-aware
                // helper; a missing session becomes SQL NULL.
                bindLong(statement, 3, meeting.sessionId == null ? null : Long.valueOf(meeting.sessionId));
                bindString(statement, 4, meeting.inviterId);
                bindString(statement, 5, meeting.invitedId);
                bindString(statement, 6, statusToText(meeting.status));
                bindLong(statement, 7, meeting.timeStart);
                bindLong(statement, 8, meeting.timeEnd);
                bindString(statement, 9, meeting.message);
                bindString(statement, 10, meeting.customPlaceName);
                // Only Semi is written as 'semi'; every other type, null included, is stored as
                // 'free'.
                bindString(statement, 11, typeToText(meeting.meetingType));
                TagData place = meeting.place;
                // A missing place nulls all four place_ columns; readMeeting rebuilds a place only
                // when place_id is not NULL.
                if (place == null) {
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                } else {
                    statement.bindLong(12, place.id);
                    statement.bindLong(13, place.eventId);
                    bindString(statement, 14, place.value);
                    bindString(statement, 15, place.hex);
                }
            }
        };
        this.deleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bm_meetings WHERE meeting_id = ?";
            }
        };
        this.deleteOfComponent = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM bm_meetings WHERE componentId = ?";
            }
        };
    }

    /**
     * Binds NULL for a null value, since the statement's non-null bind methods take no null.
     */
    static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /** The status as the REST API spells it (RestModelMapper.toPelraVanMeetingStatus); the SQL filters on 'accepted'. */
    public static String statusToText(PelraVanMeetingStatusDomainModel status) {
        if (status instanceof PelraVanMeetingStatusDomainModel.Accepted) return "accepted";
        if (status instanceof PelraVanMeetingStatusDomainModel.Rescheduled) return "rescheduled";
        if (status instanceof PelraVanMeetingStatusDomainModel.Declined) return "declined";
        // Pending and null both fall through to 'pending'; for example Declined writes 'declined'
        // and anything unmatched writes 'pending'.
        return "pending";
    }

    /**
     * Inverse of statusToText: unknown or null text reads as Pending, so all four names round-trip
     * and any other value becomes Pending.
     */
    public static PelraVanMeetingStatusDomainModel textToStatus(String text) {
        if ("accepted".equals(text)) return PelraVanMeetingStatusDomainModel.Accepted.INSTANCE;
        if ("rescheduled".equals(text)) return PelraVanMeetingStatusDomainModel.Rescheduled.INSTANCE;
        if ("declined".equals(text)) return PelraVanMeetingStatusDomainModel.Declined.INSTANCE;
        return PelraVanMeetingStatusDomainModel.Pending.INSTANCE;
    }

    public static String typeToText(PelraVanType type) {
        return type instanceof PelraVanType.Semi ? "semi" : "free";
    }

    /**
     * Any text other than 'semi', null included, reads as Free; with typeToText, a Semi meeting
     * round-trips and every other type comes back as Free.
     */
    public static PelraVanType textToType(String text) {
        return "semi".equals(text) ? PelraVanType.Semi.INSTANCE : PelraVanType.Free.INSTANCE;
    }

    /**
     * The list is written in one transaction, so on any failing row nothing of the list is kept.
     */
    public final void insertMeetings(List meetings) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(meetings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Replaces the stored meetings of a component with the given ones, in one transaction. */
    public final void replaceMeetingsOfComponent(int componentId, List meetings) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The delete and the inserts share one transaction, so a failed insert rolls the
            // delete back too. For component 7 with meetings A and B, every row of component 7 is
            // removed, then A and B are inserted; a listed meeting whose componentId is not 7 is
            // still inserted.
            SupportSQLiteStatement statement = deleteOfComponent.acquire();
            try {
                statement.bindLong(1, componentId);
                statement.executeUpdateDelete();
            } finally {
                // Released in its own finally so the statement returns to the pool even when the
                // delete throws.
                deleteOfComponent.release(statement);
            }
            // An empty list leaves the component with no stored meetings.
            insertionAdapter.insert(meetings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteMeeting(int meetingId) {
        database.assertNotSuspendingTransaction();
        // The id is bound before the transaction opens and the binding holds while the delete
        // runs.
        SupportSQLiteStatement statement = deleteById.acquire();
        statement.bindLong(1, meetingId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction so the statement returns to the shared pool on success
            // and failure alike.
            deleteById.release(statement);
        }
    }
}
