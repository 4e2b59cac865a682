/*
 * Binds a TormeTorFormDb into an update that rewrites all nine lead_scan_forms columns of the row
 * whose id matches the entity's id. OR ABORT makes SQLite abort the statement and undo its changes
 * on a constraint conflict.
 */
package app.mivitia;

import androidx.room.EntityDeletionOrUpdateAdapter;
import tormetor.TormeTorFormDb;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TormeTorFormUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TormeTorFormUpdateAdapter(androidx.room.RoomDatabase database) { super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `lead_scan_forms` SET `lead_scan_form_id` = ?,`componentId` = ?,`order` = ?,`title` = ?,`formConfig` = ?,`isDefault` = ?,`isDraft` = ?,`createdAtTimestamp` = ?,`updatedAtTimestamp` = ? WHERE `lead_scan_form_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TormeTorFormDb value = (TormeTorFormDb) entity;
        // The id fills placeholder 1 as the new value and placeholder 10 as the WHERE key; a null
        // id binds NULL, which = ? never matches, so no row changes.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id);
        }
        statement.bindLong(2, value.componentId);
        statement.bindLong(3, value.order);
        if (value.title == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.title);
        }
        if (value.formConfig == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.formConfig);
        }
        // Booleans are stored as 1 or 0, which the form reader decodes by testing for non-zero.
        statement.bindLong(6, value.isDefault ? 1L : 0L);
        statement.bindLong(7, value.isDraft ? 1L : 0L);
        statement.bindLong(8, value.createdAtTimestamp);
        statement.bindLong(9, value.updatedAtTimestamp);
        if (value.id == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, value.id);
        }
    }
}
