/*
 * Maps EventDB rows to and from the events table and loads the components that belong to events.
 * Writes go through insertEvents or insertEvent, which try an insert that ignores conflicts and
 * then run an update keyed on event_id for each row the insert skipped. bindEvent fills both of
 * those statements, and readEvent with readAttachment rebuilds an EventDB from a cursor row.
 * observeEvent hands a bound query to EventsQueryCallable, which calls readEvent and
 * __fetchRelationshipcomponentsAsdbmodelComponentDB to attach the components. bindString is also
 * used by EventDao and LeadScanDao.
 */
package dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dbmodel.ComponentDB;
import dbmodel.EventDB;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import ri.EventLogo;

/**
 * Room DAO of the events table (generated-implementation style).
 */
public final class EventsDao {
    /**
     * Shared with EventsQueryCallable, which runs its queries and transactions on this same
     * database.
     */
    public final RoomDatabase database;
    /**
     * Insert adapter built on the INSERT OR IGNORE statement below; an id that is already stored
     * yields -1 instead of an error, and the insert methods use that result to decide on an
     * update.
     */
    public final EntityInsertionAdapter __insertionAdapterOfEventDB;
    /**
     * Update adapter whose statement binds all 54 columns and then the id again as the 55th
     * parameter, for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfEventDB;

    public EventsDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfEventDB = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // 54 columns in this order: 29 plain event columns, then eight columns each for
                // logo, banner and mobile side menu, then widgetUpdatesAccess. bindEvent's indices
                // must follow this order exactly.
                return "INSERT OR IGNORE INTO `events` (`event_id`,`title`,`description`,`placeAddress`,`accessModeType`,`accessCodeRequired`,`startDateTimestamp`,`endDateTimestamp`,`updatedAt`,`formattedDate`,`entranceWithTicket`,`hasUserTags`,`lat`,`lon`,`qrCode`,`timezone`,`website`,`highlighted`,`facebookProfile`,`twitterProfile`,`linkedInProfile`,`instagramProfile`,`youtubeProfile`,`mainColor`,`mainTextColor`,`menuItemTextColor`,`selectedMenuItemTextColor`,`selectedMenuItemBackgroundColor`,`sideMenuBackgroundColor`,`logo_id`,`logo_fileUrl`,`logo_thumbnail200Url`,`logo_thumbnail750Url`,`logo_contentType`,`logo_height`,`logo_width`,`logo_size`,`banner_id`,`banner_fileUrl`,`banner_thumbnail200Url`,`banner_thumbnail750Url`,`banner_contentType`,`banner_height`,`banner_width`,`banner_size`,`mobile_side_menu_id`,`mobile_side_menu_fileUrl`,`mobile_side_menu_thumbnail200Url`,`mobile_side_menu_thumbnail750Url`,`mobile_side_menu_contentType`,`mobile_side_menu_height`,`mobile_side_menu_width`,`mobile_side_menu_size`,`widgetUpdatesAccess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                bindEvent(stmt, (EventDB) obj);
            }
        };
        this.__updateAdapterOfEventDB = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT backs out this statement on a constraint violation and throws.
                // The exception then skips setTransactionSuccessful, so the surrounding
                // transaction rolls back.
                return "UPDATE OR ABORT `events` SET `event_id` = ?,`title` = ?,`description` = ?,`placeAddress` = ?,`accessModeType` = ?,`accessCodeRequired` = ?,`startDateTimestamp` = ?,`endDateTimestamp` = ?,`updatedAt` = ?,`formattedDate` = ?,`entranceWithTicket` = ?,`hasUserTags` = ?,`lat` = ?,`lon` = ?,`qrCode` = ?,`timezone` = ?,`website` = ?,`highlighted` = ?,`facebookProfile` = ?,`twitterProfile` = ?,`linkedInProfile` = ?,`instagramProfile` = ?,`youtubeProfile` = ?,`mainColor` = ?,`mainTextColor` = ?,`menuItemTextColor` = ?,`selectedMenuItemTextColor` = ?,`selectedMenuItemBackgroundColor` = ?,`sideMenuBackgroundColor` = ?,`logo_id` = ?,`logo_fileUrl` = ?,`logo_thumbnail200Url` = ?,`logo_thumbnail750Url` = ?,`logo_contentType` = ?,`logo_height` = ?,`logo_width` = ?,`logo_size` = ?,`banner_id` = ?,`banner_fileUrl` = ?,`banner_thumbnail200Url` = ?,`banner_thumbnail750Url` = ?,`banner_contentType` = ?,`banner_height` = ?,`banner_width` = ?,`banner_size` = ?,`mobile_side_menu_id` = ?,`mobile_side_menu_fileUrl` = ?,`mobile_side_menu_thumbnail200Url` = ?,`mobile_side_menu_thumbnail750Url` = ?,`mobile_side_menu_contentType` = ?,`mobile_side_menu_height` = ?,`mobile_side_menu_width` = ?,`mobile_side_menu_size` = ?,`widgetUpdatesAccess` = ? WHERE `event_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                EventDB value = (EventDB) obj;
                bindEvent(stmt, value);
                // Parameter 55 is the placeholder of WHERE `event_id`, so the row updated is the
                // one whose id equals the entity's id.
                stmt.bindLong(55, value.id);
            }
        };
    }

    /**
     * Fills parameters 1 to 54, which the insert and the update share. Booleans are stored as 1 or
     * 0, and readEvent reads them back as non-zero tests.
     */
    static void bindEvent(SupportSQLiteStatement stmt, EventDB value) {
        stmt.bindLong(1, value.id);
        bindString(stmt, 2, value.title);
        bindString(stmt, 3, value.description);
        bindString(stmt, 4, value.placeAddress);
        bindString(stmt, 5, value.accessModeType);
        stmt.bindLong(6, value.accessCodeOn ? 1 : 0);
        stmt.bindLong(7, value.dateStart);
        stmt.bindLong(8, value.dateEnd);
        bindString(stmt, 9, value.updatedAt);
        bindString(stmt, 10, value.dateFormatted);
        stmt.bindLong(11, value.entranceWithTicket ? 1 : 0);
        stmt.bindLong(12, value.hasUserTags ? 1 : 0);
        stmt.bindDouble(13, value.latitude);
        stmt.bindDouble(14, value.longitude);
        bindString(stmt, 15, value.qrCode);
        bindString(stmt, 16, value.timezone);
        bindString(stmt, 17, value.websiteUrl);
        stmt.bindLong(18, value.highlighted ? 1 : 0);
        bindString(stmt, 19, value.facebookProfile);
        bindString(stmt, 20, value.twitterProfile);
        bindString(stmt, 21, value.linkedInProfile);
        bindString(stmt, 22, value.instagramProfile);
        bindString(stmt, 23, value.youtubeProfile);
        bindString(stmt, 24, value.mainColor);
        bindString(stmt, 25, value.mainTextColor);
        bindString(stmt, 26, value.menuItemTextColor);
        bindString(stmt, 27, value.selectedMenuItemTextColor);
        bindString(stmt, 28, value.selectedMenuItemBackgroundColor);
        bindString(stmt, 29, value.sideMenuBackgroundColor);
        // Each attachment takes eight consecutive slots: logo 30 to 37, banner 38 to 45 and mobile
        // side menu 46 to 53, which leaves 54 for widgetUpdatesAccess.
        bindAttachment(stmt, 30, value.logoAttachment);
        bindAttachment(stmt, 38, value.bannerAttachment);
        bindAttachment(stmt, 46, value.mobileSideMenuAttachment);
        bindString(stmt, 54, value.widgetUpdatesAccess);
                }

    /**
     * Keeps a null string as SQL NULL instead of handing null to the statement's bindString.
     */
    static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /** Binds an embedded attachment to its eight columns from first on (all NULL when absent). */
    public static void bindAttachment(SupportSQLiteStatement stmt, int first, EventLogo value) {
        // A missing attachment must still bind all eight slots; NULL in all eight is exactly the
        // state that readAttachment turns back into null.
        if (value == null) {
            for (int i = 0; i < 8; i++) {
                stmt.bindNull(first + i);
            }
            return;
        }
        // For example, first = 30 binds id at 30, fileUrl at 31 and so on up to size at 37. Size
        // is stored as a double, height and width as integers.
        stmt.bindLong(first, value.id);
        bindString(stmt, first + 1, value.fileUrl);
        bindString(stmt, first + 2, value.thumbnail200Url);
        bindString(stmt, first + 3, value.thumbnail750Url);
        bindString(stmt, first + 4, value.contentType);
        stmt.bindLong(first + 5, value.height);
        stmt.bindLong(first + 6, value.width);
        stmt.bindDouble(first + 7, value.size);
    }

    /** Reads an embedded attachment with the given column prefix; null when all its columns are NULL. */
    public static EventLogo readAttachment(Cursor cursor, String prefix) {
        // Each column name is the prefix plus the field name, so "banner_" resolves banner_id
        // through banner_size; a missing column throws.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "id");
        int fileUrl = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "fileUrl");
        int thumbnail200Url = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "thumbnail200Url");
        int thumbnail750Url = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "thumbnail750Url");
        int contentType = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "contentType");
        int height = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "height");
        int width = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "width");
        int size = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "size");
        // Only a row with all eight columns NULL counts as no attachment. If any one is set, an
        // EventLogo is built from all eight.
        if (cursor.isNull(id) && cursor.isNull(fileUrl) && cursor.isNull(thumbnail200Url) && cursor.isNull(thumbnail750Url)
                && cursor.isNull(contentType) && cursor.isNull(height) && cursor.isNull(width) && cursor.isNull(size)) {
            return null;
        }
        return new EventLogo(cursor.getInt(id), cursor.getString(fileUrl), cursor.getString(thumbnail200Url), cursor.getString(thumbnail750Url),
                cursor.getString(contentType), cursor.getInt(height), cursor.getInt(width), cursor.getDouble(size));
    }

    /** Maps the current cursor row of an events query. */
    public static EventDB readEvent(Cursor cursor) {
        // Columns are looked up by name on every call, so the SELECT may list them in any order
        // but must return every one. The EventDB constructor takes the three attachments right
        // after hasUserTags and before lat, unlike the table order.
        return new EventDB(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "event_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "placeAddress")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "accessModeType")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "accessCodeRequired")) != 0,
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "startDateTimestamp")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "endDateTimestamp")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "formattedDate")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "entranceWithTicket")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "hasUserTags")) != 0,
                readAttachment(cursor, "logo_"),
                readAttachment(cursor, "banner_"),
                readAttachment(cursor, "mobile_side_menu_"),
                cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lat")),
                cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lon")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "qrCode")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "timezone")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "website")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "highlighted")) != 0,
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "facebookProfile")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "twitterProfile")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "linkedInProfile")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "instagramProfile")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "youtubeProfile")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mainColor")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mainTextColor")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "menuItemTextColor")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "selectedMenuItemTextColor")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "selectedMenuItemBackgroundColor")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "sideMenuBackgroundColor")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "widgetUpdatesAccess")));
    }

    /** @Relation helper: loads the components of every event id key into its list. */
    public final void __fetchRelationshipcomponentsAsdbmodelComponentDB(LongSparseArray<ArrayList<ComponentDB>> map) {
        // No keys means nothing to load; returning here also avoids building an IN list with no
        // placeholders.
        if (map.isEmpty()) {
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT * FROM `components` WHERE `eventId` IN (");
        int count = map.size();
        // One placeholder per key: keys 3 and 8 give IN (?,?), bound to 3 and 8 below. Bind
        // indices start at 1.
        StringUtil.appendPlaceholders(sql, count);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        for (int i = 0; i < count; i++) {
            query.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // getColumnIndex returns -1 rather than throwing, so a result without eventId leaves
            // every list empty; the finally block still closes the cursor and releases the query.
            int eventIdIndex = CursorUtil.getColumnIndex(cursor, "eventId");
            if (eventIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose eventId isn't a key are skipped. Each matching row is appended to the
                // list the caller put in the map, so results come back through the map itself.
                ArrayList<ComponentDB> list = map.get(cursor.getLong(eventIdIndex));
                if (list != null) {
                    list.add(LeadScanDao.readComponent(cursor));
                }
            }
        } finally {
            // The query was acquired in this method, so it is released here, after the cursor is
            // closed.
            cursor.close();
            query.release();
        }
    }

    public final void insertEvents(List events) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Insert-or-ignore then update, so existing rows are refreshed without the delete of a
            // REPLACE (which would cascade to the rows that reference events).
            List<Long> ids = this.__insertionAdapterOfEventDB.insertAndReturnIdsList((java.util.Collection) events);
            // ids holds one result per event in input order, so index i also selects the event. -1
            // marks a row the insert ignored because its id was already stored.
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i) == -1L) {
                    this.__updateAdapterOfEventDB.handle(events.get(i));
                }
            }
            // Inserts and updates commit together. If any of them throws, this line is skipped and
            // endTransaction rolls back the whole batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void insertEvent(EventDB event) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The same insert-then-update as insertEvents, for one event: -1 means the insert was
            // ignored, and the update then overwrites the stored row.
            if (this.__insertionAdapterOfEventDB.insertAndReturnId(event) == -1L) {
                this.__updateAdapterOfEventDB.handle(event);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deleteEvents(List eventIds) {
        this.database.assertNotSuspendingTransaction();
        // Builds one placeholder per id, so two ids give IN (?,?). The statement is compiled and
        // bound before the transaction starts.
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM events WHERE event_id IN (");
        StringUtil.appendPlaceholders(sql, eventIds.size());
        sql.append(")");
        SupportSQLiteStatement stmt = this.database.compileStatement(sql.toString());
        int index = 1;
        for (Object id : eventIds) {
            // A null id binds NULL, which matches no event_id and so deletes nothing. Every other
            // element must be an Integer for the cast below.
            if (id == null) {
                stmt.bindNull(index);
            } else {
                stmt.bindLong(index, ((Integer) id).intValue());
            }
            index++;
        }
        this.database.beginTransaction();
        try {
            // A single statement in its own transaction, so all listed events are removed or none
            // are.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Name used by the events sync (DeferredActionRunnable): stores the loaded events. */
    public final void insertAll(List events) {
        // Delegates unchanged, so it keeps the same insert-then-update and single-transaction
        // behaviour.
        insertEvents(events);
    }

    /** Name used by the events sync (DeferredActionRunnable): deletes events no longer listed. */
    public final void deleteByIds(List eventIds) {
        // Delegates unchanged; the ids are bound the same way as in deleteEvents.
        deleteEvents(eventIds);
    }

    /** The event with its components, re-emitted whenever events or components change. */
    public final Observable observeEvent(int eventId) {
        // The query keeps its bound id for every re-run. It is released by EventsQueryCallable's
        // finalize, not here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id=?", 1);
        query.bindLong(1, eventId);
        // inTransaction true and kind 0 make the callable read the event and its components in one
        // transaction. It yields the first row, or null when no event has this id.
        return RxRoom.createObservable(this.database, true, new String[]{"components", "events"}, new EventsQueryCallable(this, query, 0));
    }
}
