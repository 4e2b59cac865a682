/*
 * Supplies the SQL that updates one venues row and binds a Venue to its 23 placeholders. Slots 1
 * to 12 take the venue's own fields, 13 to 20 its embedded image, 21 and 22 its icon, and 23
 * repeats the id as the WHERE key. A nullable string gets the r call instead of u when it is null.
 * A missing image or icon sends r to every one of its slots, so each placeholder receives a call
 * whether or not that part is present.
 */
package app.venues;

import app.icons.VenueIcon;
import ri.EventLogo;
import app.venues.model.Venue;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class VenueUpdateAdapter extends b_2 {
    VenueUpdateAdapter(final t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `venues` SET `venue_id` = ?,`venuesCategoryId` = ?,`venue_name` = ?,`websiteUrl` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`description` = ?,`pinHex` = ?,`iconHex` = ?,`iconBackgroundHex` = ?,`deepLink` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ?,`icon_uuid` = ?,`icon_url` = ? WHERE `venue_id` = ?";
    }

    @Override
    public final void d(final g_2 statement, final Object object) {
        final Venue entity = (Venue) object;
        statement.m(1, entity.id);
        statement.m(2, entity.venuesCategoryId);
        if (entity.name == null) {
            statement.r(3);
        } else {
            statement.u(3, entity.name);
        }
        if (entity.websiteUrl == null) {
            statement.r(4);
        } else {
            statement.u(4, entity.websiteUrl);
        }
        if (entity.address == null) {
            statement.r(5);
        } else {
            statement.u(5, entity.address);
        }
        // latitude and longitude are bound as strings through u, matching the getString reads of
        // those columns in VenueListCallable.
        if (entity.latitude == null) {
            statement.r(6);
        } else {
            statement.u(6, entity.latitude);
        }
        if (entity.longitude == null) {
            statement.r(7);
        } else {
            statement.u(7, entity.longitude);
        }
        if (entity.description == null) {
            statement.r(8);
        } else {
            statement.u(8, entity.description);
        }
        if (entity.pinHex == null) {
            statement.r(9);
        } else {
            statement.u(9, entity.pinHex);
        }
        if (entity.iconHex == null) {
            statement.r(10);
        } else {
            statement.u(10, entity.iconHex);
        }
        if (entity.iconBackgroundHex == null) {
            statement.r(11);
        } else {
            statement.u(11, entity.iconBackgroundHex);
        }
        if (entity.deepLink == null) {
            statement.r(12);
        } else {
            statement.u(12, entity.deepLink);
        }
        // Example: a venue with no image and an icon whose url is null gets r for slots 13 to 20
        // and for 22, and the icon's uuid in slot 21.
        final EventLogo image = entity.image;
        if (image != null) {
            statement.m(13, image.id);
            if (image.fileUrl == null) {
                statement.r(14);
            } else {
                statement.u(14, image.fileUrl);
            }
            if (image.thumbnail200Url == null) {
                statement.r(15);
            } else {
                statement.u(15, image.thumbnail200Url);
            }
            if (image.thumbnail750Url == null) {
                statement.r(16);
            } else {
                statement.u(16, image.thumbnail750Url);
            }
            if (image.contentType == null) {
                statement.r(17);
            } else {
                statement.u(17, image.contentType);
            }
            statement.m(18, image.height);
            statement.m(19, image.width);
            // size goes through c rather than m, matching the getDouble read of image_size in
            // VenueListCallable.
            statement.c(20, image.size);
        } else {
            statement.r(13);
            statement.r(14);
            statement.r(15);
            statement.r(16);
            statement.r(17);
            statement.r(18);
            statement.r(19);
            statement.r(20);
        }
        final VenueIcon icon = entity.icon;
        if (icon != null) {
            statement.bindLong(21, icon.uuid);
            if (icon.url == null) {
                statement.r(22);
            } else {
                statement.u(22, icon.url);
            }
        } else {
            statement.r(21);
            statement.r(22);
        }
        // Slot 23 is the WHERE key. Since slot 1 also gets the id, the update matches the row by
        // its current id and leaves the key unchanged.
        statement.m(23, entity.id);
    }
}
