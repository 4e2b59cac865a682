/*
 * Supplies the SQL that updates one venues_categories row and binds a VenueCategory to its five
 * placeholders. The id is bound twice: as the new value in slot 1 and as the WHERE key in slot 5,
 * so the row is matched by its current id and the key stays unchanged. Under UPDATE OR ABORT, a
 * constraint conflict aborts the statement and undoes its changes.
 */
package app.venues;

import app.venues.model.VenueCategory;

import h1.b_2;
import h1.t_2;

import n1.g_2;

public final class VenueCategoryUpdateAdapter extends b_2 {
    VenueCategoryUpdateAdapter(final t_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `venues_categories` SET `venues_category_id` = ?,`componentId` = ?,`name` = ?,`order` = ? WHERE `venues_category_id` = ?";
    }

    @Override
    public final void d(final g_2 statement, final Object object) {
        final VenueCategory entity = (VenueCategory) object;
        statement.m(1, entity.id);
        statement.m(2, entity.componentId);
        if (entity.name == null) {
            statement.r(3);
        } else {
            statement.u(3, entity.name);
        }
        statement.m(4, entity.order);
        statement.m(5, entity.id);
    }
}
