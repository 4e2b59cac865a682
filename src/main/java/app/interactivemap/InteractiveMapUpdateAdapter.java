/*
 * Binds an Exhibitor into a 13-placeholder UPDATE on interactive_maps, which writes every column
 * of the row whose id matches. The nested image is flattened into the image_* columns.
 */
package app.interactivemap;

import h1.b_2;

import ri.EventLogo;

import app.map.shape.Exhibitor;

import n1.g_2;

public final class InteractiveMapUpdateAdapter extends b_2 {
    public InteractiveMapUpdateAdapter(androidx.room.RoomDatabase database) { super(database); }
    @Override
    public final String b() {
        return "UPDATE OR ABORT `interactive_maps` SET `interactive_map_id` = ?,`componentId` = ?,`name` = ?,`order` = ?,`image_id` = ?,`image_fileUrl` = ?,`image_thumbnail200Url` = ?,`image_thumbnail750Url` = ?,`image_contentType` = ?,`image_height` = ?,`image_width` = ?,`image_size` = ? WHERE `interactive_map_id` = ?";
    }

    @Override
    public final void d(g_2 statement, Object obj) {
        Exhibitor exhibitor = (Exhibitor) obj;
        // The id is bound twice, at 1 and again at 13. The row is therefore matched by the
        // exhibitor's own id and keeps that id.
        statement.m(1, exhibitor.id);
        statement.m(2, exhibitor.componentId);
        String str = exhibitor.name;
        // Each nullable string takes the r call when null and the u call otherwise, at the same
        // position. The image strings below follow this pattern.
        if (str == null) {
            statement.r(3);
        } else {
            statement.u(3, str);
        }
        statement.m(4, exhibitor.order);
        EventLogo eventLogo = exhibitor.image;
        if (eventLogo != null) {
            statement.m(5, eventLogo.id);
            String str2 = eventLogo.fileUrl;
            if (str2 == null) {
                statement.r(6);
            } else {
                statement.u(6, str2);
            }
            String str3 = eventLogo.thumbnail200Url;
            if (str3 == null) {
                statement.r(7);
            } else {
                statement.u(7, str3);
            }
            String str4 = eventLogo.thumbnail750Url;
            if (str4 == null) {
                statement.r(8);
            } else {
                statement.u(8, str4);
            }
            String str5 = eventLogo.contentType;
            if (str5 == null) {
                statement.r(9);
            } else {
                statement.u(9, str5);
            }
            statement.m(10, eventLogo.height);
            statement.m(11, eventLogo.width);
            statement.c(12, eventLogo.size);
        } else {
            // With no image, positions 5 to 12 are handed to a_2.A in two groups of four, matching
            // the eight image columns.
            android.support.v4.media.a_2.A(statement, 5, 6, 7, 8);
            android.support.v4.media.a_2.A(statement, 9, 10, 11, 12);
        }
        statement.m(13, exhibitor.id);
    }
}
