/*
 * Maps ComponentDB rows to and from the components table. insertComponents inserts with conflicts
 * ignored, then updates by component_id each row that was already stored; bindComponent fills both
 * statements. readComponent rebuilds one row, and EventsDao also uses it when it loads the
 * components of events. deleteComponentsOfEventExcept trims an event's components down to a given
 * set of ids.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.icons.VenueIcon;

import dbmodel.ComponentDB;

import java.util.List;

/**
 * Room DAO of the components table (generated-implementation style); the storages name it
 * componentDao.
 */
public final class LeadScanDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter __insertionAdapterOfComponentDB;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfComponentDB;

    public LeadScanDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfComponentDB = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // 11 columns, the last two holding the embedded icon; bindComponent's indices 1 to
                // 11 follow this order.
                return "INSERT OR IGNORE INTO `components` (`component_id`,`eventId`,`label`,`componentName`,`order`,`isDefault`,`isVisibleInApp`,`uuid`,`additionalInfoJson`,`icon_uuid`,`icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                bindComponent(stmt, (ComponentDB) obj);
            }
        };
        this.__updateAdapterOfComponentDB = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `components` SET `component_id` = ?,`eventId` = ?,`label` = ?,`componentName` = ?,`order` = ?,`isDefault` = ?,`isVisibleInApp` = ?,`uuid` = ?,`additionalInfoJson` = ?,`icon_uuid` = ?,`icon_url` = ? WHERE `component_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                ComponentDB value = (ComponentDB) obj;
                bindComponent(stmt, value);
                // Parameter 12 is the WHERE component_id placeholder, bound to the same id as
                // column 1.
                stmt.bindLong(12, value.id);
            }
        };
    }

    /**
     * Booleans are stored as 1 or 0. A null label, name, uuid or JSON becomes SQL NULL through
     * EventsDao.bindString.
     */
    static void bindComponent(SupportSQLiteStatement stmt, ComponentDB value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.eventId);
        EventsDao.bindString(stmt, 3, value.label);
        EventsDao.bindString(stmt, 4, value.componentName);
        stmt.bindLong(5, value.order);
        stmt.bindLong(6, value.isDefault ? 1 : 0);
        stmt.bindLong(7, value.isVisibleInApp ? 1 : 0);
        EventsDao.bindString(stmt, 8, value.uuid);
        EventsDao.bindString(stmt, 9, value.additionalInfoJson);
        VenueIcon icon = value.icon;
        // No icon stores NULL in both icon columns, the state that readComponent turns back into a
        // null icon.
        if (icon == null) {
            stmt.bindNull(10);
            stmt.bindNull(11);
        } else {
            stmt.bindLong(10, icon.uuid);
            EventsDao.bindString(stmt, 11, icon.url);
        }
    }

    /** Maps the current cursor row of a components query. */
    public static ComponentDB readComponent(Cursor cursor) {
        int iconUuid = CursorUtil.getColumnIndexOrThrow(cursor, "icon_uuid");
        int iconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "icon_url");
        // An icon is built when either column is non-NULL, so a row with only icon_url set still
        // yields a VenueIcon.
        VenueIcon icon = cursor.isNull(iconUuid) && cursor.isNull(iconUrl) ? null : new VenueIcon(cursor.getInt(iconUuid), cursor.getString(iconUrl));
        // The constructor takes icon before additionalInfoJson, the reverse of the column order.
        return new ComponentDB(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "component_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "eventId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "label")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "componentName")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isDefault")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isVisibleInApp")) != 0,
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
                icon,
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "additionalInfoJson")));
    }

    /** Inserts new components and refreshes stored ones in place (no cascading delete). */
    public final void insertComponents(List components) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One result per component in input order. -1 marks a component whose id was already
            // stored, and the update then overwrites that row.
            List<Long> ids = this.__insertionAdapterOfComponentDB.insertAndReturnIdsList((java.util.Collection) components);
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i) == -1L) {
                    this.__updateAdapterOfComponentDB.handle(components.get(i));
                }
            }
            // Inserts and updates commit together; if any of them throws, endTransaction rolls the
            // whole batch back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Deletes the components of eventId whose ids are not in keptIds. */
    public final void deleteComponentsOfEventExcept(int eventId, List keptIds) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM components WHERE eventId = ? AND component_id NOT IN (");
        // For example, eventId 4 and keptIds [1, 2] give eventId = ? AND component_id NOT IN
        // (?,?), bound as 4, 1, 2.
        StringUtil.appendPlaceholders(sql, keptIds.size());
        sql.append(")");
        SupportSQLiteStatement stmt = this.database.compileStatement(sql.toString());
        stmt.bindLong(1, eventId);
        // Index 1 holds eventId, so the kept ids start at 2. Each must be a non-null Integer for
        // the cast.
        int index = 2;
        for (Object id : keptIds) {
            stmt.bindLong(index++, ((Integer) id).intValue());
        }
        this.database.beginTransaction();
        try {
            // The delete runs in its own transaction, so it removes all matching rows or none.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
