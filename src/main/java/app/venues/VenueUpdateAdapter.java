package app.venues;

import app.icons.VenueIcon;
import ri.EventLogo;
import app.venues.model.Venue;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a Venue back over its existing row. The 23 placeholders are numbered in SET-list order,
 * and the last one feeds the WHERE key.
 */
public final class VenueUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    VenueUpdateAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and undo its changes.
        // venue_id is set to the same id it is matched on, so the key never changes here.
        return "UPDATE OR ABORT `venues` SET `venue_id` = ?,`venuesCategoryId` = ?,`venue_name` = ?,`websiteUrl` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`description` = ?,`pinHex` = ?,`iconHex` = ?,`iconBackgroundHex` = ?,`deepLink` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ?,`icon_uuid` = ?,`icon_url` = ? WHERE `venue_id` = ?";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final Venue entity = (Venue) object;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.venuesCategoryId);
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        if (entity.websiteUrl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.websiteUrl);
        }
        if (entity.address == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.address);
        }
        if (entity.latitude == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.latitude);
        }
        if (entity.longitude == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.longitude);
        }
        if (entity.description == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.description);
        }
        if (entity.pinHex == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.pinHex);
        }
        if (entity.iconHex == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.iconHex);
        }
        if (entity.iconBackgroundHex == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.iconBackgroundHex);
        }
        if (entity.deepLink == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.deepLink);
        }
        // The nested image fills positions 13 to 20 and the icon fills 21 and 22. Both branches
        // bind every position, so each placeholder is bound whatever the entity holds.
        final EventLogo image = entity.image;
        if (image != null) {
            statement.bindLong(13, image.id);
            if (image.fileUrl == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, image.fileUrl);
            }
            if (image.thumbnail200Url == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, image.thumbnail200Url);
            }
            if (image.thumbnail750Url == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, image.thumbnail750Url);
            }
            if (image.contentType == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, image.contentType);
            }
            statement.bindLong(18, image.height);
            statement.bindLong(19, image.width);
            // image_size is read back with getDouble, unlike the other image numbers, so it takes
            // a different call here.
            statement.bindDouble(20, image.size);
        } else {
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
        }
        final VenueIcon icon = entity.icon;
        if (icon != null) {
            statement.bindLong(21, icon.uuid);
            if (icon.url == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, icon.url);
            }
        } else {
            statement.bindNull(21);
            statement.bindNull(22);
        }
        // Position 23 is the WHERE key and repeats entity.id. An entity whose id has no row
        // updates nothing.
        statement.bindLong(23, entity.id);
    }
}
