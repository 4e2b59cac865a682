/*
 * Stores and reads attendee rows, each linking a user id to a target given by type, target id and
 * event id. insertAll and deleteAttendees each run in their own transaction on the calling thread,
 * and the delete clears a whole target so that a fresh list can then be stored with insertAll.
 * observeAttendees joins attendees with users and returns a stream that Room queries again
 * whenever either table changes, turning each joined row into a UserProfile with an optional
 * picture.
 */
package userdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ri.EventLogo;
import users.UserProfile;

/**
 * Room DAO of the attendees table (who attends an event, a component or an agenda session), read
 * together with the users rows of those attendees.
 */
public final class EventAttendeeDao {
    /**
     * Shared by all three operations; each write checks that it is not inside a suspending
     * transaction before it opens its own.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * A shared statement handed out by acquire and taken back by release, so every use must
     * release it afterwards.
     */
    public final SharedSQLiteStatement deleteStatement;

    public EventAttendeeDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored one on the table's unique key
                // replaces it instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `attendees` (`type`,`targetId`,`eventId`,`userId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                EventAttendee attendee = (EventAttendee) entity;
                // Nullable texts go through bindNull; placeholders are numbered from 1 in the
                // order of the column list.
                if (attendee.type == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, attendee.type);
                }
                statement.bindLong(2, attendee.targetId);
                statement.bindLong(3, attendee.eventId);
                if (attendee.userId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, attendee.userId);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM attendees WHERE type=? AND targetId=? AND eventId=?";
            }
        };
    }

    /**
     * All rows are written in one transaction, so a failure part way through leaves none of them
     * stored.
     */
    public final void insertAll(List attendees) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(attendees);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Forgets the stored attendees of one target, before its first page is stored again. */
    public final void deleteAttendees(String type, int targetId, int eventId) {
        database.assertNotSuspendingTransaction();
        // Acquired before binding and released in the finally block below, so the shared statement
        // is returned even when the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // A missing type is bound as NULL, and in SQL "type = NULL" matches no row, so such a call
        // deletes nothing.
        if (type == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, type);
        }
        statement.bindLong(2, targetId);
        statement.bindLong(3, eventId);
        // The transaction starts after binding; setTransactionSuccessful is reached only when
        // executeUpdateDelete did not throw, and otherwise endTransaction rolls the delete back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    /** The users attending one target, by last and first name; reruns when either table changes. */
    public final Observable observeAttendees(String type, int targetId, int eventId) {
        // Three placeholders, for type, targetId and eventId; NOCASE makes the name sort ignore
        // letter case, so "de Vries" sorts beside "De Vries".
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT users.* FROM attendees INNER JOIN users ON users.id = attendees.userId WHERE attendees.type=? AND attendees.targetId=? AND attendees.eventId=? ORDER BY users.lastName COLLATE NOCASE, users.firstName COLLATE NOCASE", 3);
        if (type == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, type);
        }
        query.bindLong(2, targetId);
        query.bindLong(3, eventId);
        // The table list tells Room which changes run the callable again; false means the query is
        // not wrapped in a transaction.
        return RxRoom.createObservable(database, false, new String[]{"attendees", "users"}, new Callable<List<UserProfile>>() {
            @Override
            public List<UserProfile> call() {
                // Each run executes the same bound query again, so every emission is a new list
                // built from the current rows.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
                    int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
                    int filterTagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pelraVanFilterTags");
                    int attachmentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
                    int attachmentFileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_fileUrl");
                    int attachmentThumbnail200UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail200Url");
                    int attachmentThumbnail750UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_thumbnail750Url");
                    int attachmentContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_contentType");
                    int attachmentHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height");
                    int attachmentWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width");
                    int attachmentSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size");
                    // Sized from the row count; a target with no attendees emits an empty list,
                    // not an error.
                    List<UserProfile> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventLogo picture;
                        // The picture is null only when all eight attachment columns are null; a
                        // row with any of them set gets an EventLogo built from all eight.
                        if (cursor.isNull(attachmentIdIndex) && cursor.isNull(attachmentFileUrlIndex) && cursor.isNull(attachmentThumbnail200UrlIndex) && cursor.isNull(attachmentThumbnail750UrlIndex)
                                && cursor.isNull(attachmentContentTypeIndex) && cursor.isNull(attachmentHeightIndex) && cursor.isNull(attachmentWidthIndex) && cursor.isNull(attachmentSizeIndex)) {
                            picture = null;
                        } else {
                            picture = new EventLogo(cursor.getInt(attachmentIdIndex), cursor.getString(attachmentFileUrlIndex), cursor.getString(attachmentThumbnail200UrlIndex),
                                    cursor.getString(attachmentThumbnail750UrlIndex), cursor.getString(attachmentContentTypeIndex), cursor.getInt(attachmentHeightIndex),
                                    cursor.getInt(attachmentWidthIndex), cursor.getDouble(attachmentSizeIndex));
                        }
                        // tags and pelraVanFilterTags are stored as single texts and turned into
                        // lists by the Converters helpers.
                        result.add(new UserProfile(cursor.getString(idIndex), cursor.getString(firstNameIndex), cursor.getString(lastNameIndex),
                                cursor.getString(qrCodeIndex), cursor.getString(positionIndex), cursor.getString(companyIndex),
                                Converters.toTagList(cursor.getString(tagsIndex)), Converters.toFilterTagList(cursor.getString(filterTagsIndex)), picture));
                    }
                    return result;
                } finally {
                    // Closed after every run, including when a column lookup above throws.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to Room only when this callable is garbage-collected,
                // since each new run of the stream needs it still bound.
                query.release();
            }
        });
    }
}
