package app.interactivemap;

import androidx.room.EntityDeletionOrUpdateAdapter;

import ri.EventLogo;

import app.map.shape.Exhibitor;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one Exhibitor into an update of its interactive_maps row, matched by interactive_map_id.
 */
public final class InteractiveMapUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public InteractiveMapUpdateAdapter(androidx.room.RoomDatabase database) { super(database); }
    @Override
    public final String createQuery() {
        // Placeholders 1 to 12 follow the SET column order and 13 is the WHERE key; the binds in d
        // must keep these positions. OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `interactive_maps` SET `interactive_map_id` = ?,`componentId` = ?,`name` = ?,`order` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ? WHERE `interactive_map_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Any other object type fails here with ClassCastException.
        Exhibitor exhibitor = (Exhibitor) obj;
        statement.bindLong(1, exhibitor.id);
        statement.bindLong(2, exhibitor.componentId);
        String str = exhibitor.name;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        statement.bindLong(4, exhibitor.order);
        EventLogo eventLogo = exhibitor.image;
        if (eventLogo != null) {
            statement.bindLong(5, eventLogo.id);
            String str2 = eventLogo.fileUrl;
            if (str2 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, str2);
            }
            String str3 = eventLogo.thumbnail200Url;
            if (str3 == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, str3);
            }
            String str4 = eventLogo.thumbnail750Url;
            if (str4 == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, str4);
            }
            String str5 = eventLogo.contentType;
            if (str5 == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, str5);
            }
            statement.bindLong(10, eventLogo.height);
            statement.bindLong(11, eventLogo.width);
            statement.bindDouble(12, eventLogo.size);
        } else {
            // Without an image, slots 5 to 12 are covered in two groups of four, matching the
            // eight image columns.
            android.support.v4.media.a_2.A(statement, 5, 6, 7, 8);
            android.support.v4.media.a_2.A(statement, 9, 10, 11, 12);
        }
        // This is the same id as slot 1, so the update never changes a row's key.
        statement.bindLong(13, exhibitor.id);
    }
}
