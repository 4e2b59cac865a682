/*
 * Saves and reads badge print settings per event in event_badge_configs. saveEventBadgeConfig
 * writes one config in a transaction with INSERT OR REPLACE, and readConfig maps a cursor row back
 * by looking up each column by name. deleteStatement holds a reusable DELETE for one event's
 * config. A new column must be added to the INSERT text, to bind and to readConfig together.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.EventBadgeConfigDB;

/**
 * Room DAO of event_badge_configs (generated-implementation style).
 */
public final class EventBadgeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter __insertionAdapterOfEventBadgeConfigDB;
    /** Deletes the stored config of one event (binds eventId). */
    public final SharedSQLiteStatement deleteStatement;

    public EventBadgeDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfEventBadgeConfigDB = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // There are 25 columns and 25 placeholders; the bind indexes below follow this
                // column order, so inserting a column shifts every later index.
                return "INSERT OR REPLACE INTO `event_badge_configs` (`event_badge_config_id`,`eventId`,`printerDeviceName`,`printerLabelSize`,`automaticPrinting`,`topText`,`topTextFontSize`,`topTextFontStyle`,`bottomText`,`bottomTextSize`,`bottomTextStyle`,`userNameFontSize`,`userNameFontStyle`,`userPositionFontSize`,`userPositionFontStyle`,`userCompanyFontSize`,`userCompanyFontStyle`,`qrCodeSize`,`updatedAt`,`isEnabled`,`userPositionVisible`,`userCompanyVisible`,`userFirstNameVisible`,`userLastNameVisible`,`qrCodeVisible`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                EventBadgeConfigDB value = (EventBadgeConfigDB) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.eventId);
                // Plain bindString takes no null, because Android's SQLite binding rejects it, so
                // these fields need a value; topText and bottomText go through
                // EventsDao.bindString instead.
                stmt.bindString(3, value.printerDeviceName);
                stmt.bindString(4, value.printerLabelSize);
                // Booleans are stored as 1 or 0, and readConfig turns any nonzero value back into
                // true.
                stmt.bindLong(5, value.automaticPrinting ? 1 : 0);
                EventsDao.bindString(stmt, 6, value.topText);
                stmt.bindLong(7, value.topTextFontSize);
                stmt.bindString(8, value.topTextFontStyle);
                EventsDao.bindString(stmt, 9, value.bottomText);
                stmt.bindLong(10, value.bottomTextSize);
                stmt.bindString(11, value.bottomTextStyle);
                stmt.bindLong(12, value.userNameFontSize);
                stmt.bindString(13, value.userNameFontStyle);
                stmt.bindLong(14, value.userPositionFontSize);
                stmt.bindString(15, value.userPositionFontStyle);
                stmt.bindLong(16, value.userCompanyFontSize);
                stmt.bindString(17, value.userCompanyFontStyle);
                stmt.bindLong(18, value.qrCodeSize);
                // updatedAt is stored as text, in whatever form the record holds it.
                stmt.bindString(19, value.updatedAt);
                stmt.bindLong(20, value.isEnabled ? 1 : 0);
                stmt.bindLong(21, value.userPositionVisible ? 1 : 0);
                stmt.bindLong(22, value.userCompanyVisible ? 1 : 0);
                stmt.bindLong(23, value.userFirstNameVisible ? 1 : 0);
                stmt.bindLong(24, value.userLastNameVisible ? 1 : 0);
                stmt.bindLong(25, value.qrCodeVisible ? 1 : 0);
            }
        };
        // SharedSQLiteStatement compiles the DELETE once and hands out the same statement while it
        // is not in use, instead of compiling it on every call.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes by eventId, so every config of that event is removed whatever its config
                // id.
                return "DELETE FROM event_badge_configs WHERE eventId = ?";
            }
        };
    }

    /** Maps the current cursor row of an event_badge_configs query. */
    public static EventBadgeConfigDB readConfig(Cursor c) {
        // getColumnIndexOrThrow throws if the query did not select a column, so the query must
        // return all 25 columns. The arguments follow the constructor's order, which takes
        // updatedAt last, while the INSERT lists updatedAt 19th.
        return new EventBadgeConfigDB(
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "event_badge_config_id")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "eventId")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "printerDeviceName")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "printerLabelSize")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "automaticPrinting")) != 0,
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "topText")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "topTextFontSize")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "topTextFontStyle")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "bottomText")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "bottomTextSize")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "bottomTextStyle")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userNameFontSize")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "userNameFontStyle")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userPositionFontSize")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "userPositionFontStyle")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userCompanyFontSize")),
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "userCompanyFontStyle")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "qrCodeSize")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "isEnabled")) != 0,
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userPositionVisible")) != 0,
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userCompanyVisible")) != 0,
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userFirstNameVisible")) != 0,
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "userLastNameVisible")) != 0,
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "qrCodeVisible")) != 0,
                c.getString(CursorUtil.getColumnIndexOrThrow(c, "updatedAt")));
    }

    public final void saveEventBadgeConfig(EventBadgeConfigDB config) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One row per call; a row that clashes with a unique constraint, such as an equal key,
            // is replaced rather than failing.
            this.__insertionAdapterOfEventBadgeConfigDB.insert(config);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran, so an exception inside
            // insert rolls the write back.
            this.database.endTransaction();
        }
    }
}
